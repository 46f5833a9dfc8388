/*
 * Turns a tap on an attachment card into an action object carrying the attachment's id, hands it
 * to the onAction callback, and returns Unit so it fits a Kotlin no-argument lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Click handler of an attachment card: kind 0 opens the attachment, 1 shares it and 2 saves it.
 */
public final class AttachmentActionHandler implements ValueProvider {
    public final Function1 onAction;
    public final AttachmentInfo attachment;
    public final int kind;

    public AttachmentActionHandler(Function1 onAction, AttachmentInfo attachment, int kind) {
        this.onAction = onAction;
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(new OpenAction(this.attachment.id));
                break;
            case 1:
                this.onAction.invoke(new ShareAction(this.attachment.id));
                break;
            // Any kind other than 0 or 1, not only 2, falls to save.
            default:
                this.onAction.invoke(new SaveAction(this.attachment.id));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
