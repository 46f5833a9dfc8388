package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The attachment row's merged semantics: the row reads as opening its file. */
public final class AttachmentSemantics implements Function1 {
    public final int kind;
    public final AttachmentInfo attachment;

    public AttachmentSemantics(int kind, AttachmentInfo attachment) {
        this.kind = kind;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsReceiver) receiver, "Open " + attachment.fileName);
        return Unit.INSTANCE;
    }
}
