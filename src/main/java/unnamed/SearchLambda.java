package unnamed;

import kotlin.coroutines.Continuation;

/** The IMAP search over every account's folders (SearchCoroutine variant 1). */
public final class SearchLambda extends SearchCoroutine {
    public SearchLambda(ImapMailRepository repository, String query, CarrierAccountViewModel viewModel, Continuation continuation) {
        super(repository, query, viewModel, continuation);
    }
}
