package unnamed;

import kotlin.coroutines.Continuation;

/** Discards the draft (SendMessageContinuation case 0). */
public final class ReplyTask extends SendMessageContinuation {
    public ReplyTask(MailAccount account, Object draft, Continuation completion, int kind) {
        super(account, (ThreadDetails) draft, completion, kind);
    }
}
