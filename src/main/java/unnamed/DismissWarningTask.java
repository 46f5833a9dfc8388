package unnamed;

import kotlin.coroutines.Continuation;

/** Case 1 of CarrierAiContinuation (record the user's correction of a warning) under its caller's name. */
public final class DismissWarningTask extends CarrierAiContinuation {
    public DismissWarningTask(ImapMailRepository repository, MessageKey key, CarrierAccountViewModel viewModel, Continuation completion, int label) {
        super(repository, key, viewModel, completion, label);
    }
}
