package unnamed;

import kotlin.coroutines.Continuation;

/** Saves the draft with new attachments (case 0) or reads a sign-in result (case 1); the bodies are MailTaskContinuation's. */
public final class FetchLambda extends MailTaskContinuation {
    public FetchLambda(Object receiver, Object input1, Object input2, Continuation completion, int kind) {
        super(receiver, input1, input2, completion, kind);
    }
}
