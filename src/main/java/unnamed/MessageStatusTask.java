package unnamed;

import kotlin.coroutines.Continuation;

/** Marks the opened message read on the server and in the store (MailTaskContinuation case 4). */
public final class MessageStatusTask extends MailTaskContinuation {
    public MessageStatusTask(CarrierAccountViewModel viewModel, SelectAction action, Continuation completion, int kind) {
        super(viewModel, action, completion, kind);
    }
}
