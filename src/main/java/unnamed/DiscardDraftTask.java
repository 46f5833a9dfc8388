/*
 * A SendMessageContinuation whose constructor casts the draft argument to ComposeDraft and passes
 * all arguments on unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Discards the draft (SendMessageContinuation case 0). */
public final class DiscardDraftTask extends SendMessageContinuation {
    public DiscardDraftTask(MailAccount account, Object draft, Continuation completion, int kind) {
        super(account, (ComposeDraft) draft, completion, kind);
    }
}
