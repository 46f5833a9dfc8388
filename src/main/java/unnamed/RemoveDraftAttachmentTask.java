/*
 * Passes account, draft, attachment id, completion and kind unchanged to MailTaskContinuation;
 * this subclass adds no behaviour of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Removes a draft attachment (MailTaskContinuation case 3). */
public final class RemoveDraftAttachmentTask extends MailTaskContinuation {
    public RemoveDraftAttachmentTask(MailAccount account, Object draft, String attachmentId, Continuation completion, int kind) {
        super(account, draft, attachmentId, completion, kind);
    }
}
