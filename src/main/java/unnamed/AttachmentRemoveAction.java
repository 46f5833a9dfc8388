package unnamed;

import kotlin.jvm.functions.Function1;

/** A draft attachment's remove button: the handler's remove action, which also deletes the stored row. */
public final class AttachmentRemoveAction implements ActionRequest {
    public final Function1 onEvent;
    public final AttachmentInfo attachment;
    public final int kind;

    public AttachmentRemoveAction(Function1 onEvent, AttachmentInfo attachment, int kind) {
        this.onEvent = onEvent;
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return onEvent.invoke(new RemoveDraftAttachmentAction(attachment.id));
    }
}
