package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Compose content for one message row. It tags the row with a per-message id and remembers its
 * click handler.
 */
public final class MessageRowContent implements Function3 {
    public final MessageInfo message;
    public final boolean isSelected;
    public final boolean isSent;
    public final boolean isFlagged;
    public final MessageBody header;
    public final boolean isEditable;
    public final String folderName;
    public final RowCallback onReply;
    public final RowCallback onForward;
    public final RowCallback onDelete;
    public final RowCallback onOpenLink;
    public final n81 attachments;

    public MessageRowContent(MessageInfo messageInfo, boolean isSelected, boolean isSent, boolean isFlagged,
                             MessageBody header, boolean isEditable, String folderName,
                             RowCallback onReply, RowCallback onForward, RowCallback onDelete,
                             RowCallback onOpenLink, n81 attachments) {
        this.message = messageInfo;
        this.isSelected = isSelected;
        this.isSent = isSent;
        this.isFlagged = isFlagged;
        this.header = header;
        this.isEditable = isEditable;
        this.folderName = folderName;
        this.onReply = onReply;
        this.onForward = onForward;
        this.onDelete = onDelete;
        this.onOpenLink = onOpenLink;
        this.attachments = attachments;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        tr1 sizing = (tr1) obj;
        dl0 composer = (dl0) obj1;
        int i = (Integer) obj2;
        sizing.getClass();
        // When composer.O returns false, the whole body is skipped through R().
        if (composer.O(i & 1, (i & 17) != 16)) {
            MessageInfo messageInfo = this.message;
            // The tag comes from messageInfo.key.uid, e.g. "message-row-42" when the uid is 42.
            String id = "message-row-" + messageInfo.key.uid;
            f61 tagged = pb2.Q(c61.a, id);

            boolean isFlagged = this.isFlagged;
            boolean changed = composer.g(isFlagged);
            RowCallback onDelete = this.onDelete;
            // Bitwise | rather than || so every composer comparison call runs on each pass and
            // none is skipped.
            changed = changed | composer.f(onDelete) | composer.h(messageInfo);
            RowCallback onOpenLink = this.onOpenLink;
            changed = changed | composer.f(onOpenLink);
            n81 attachments = this.attachments;
            changed = changed | composer.f(attachments);
            Object remembered = composer.L();
            // The handler is rebuilt only when one of its five inputs changed or nothing is
            // remembered yet (cz.a). Otherwise the cached instance is reused. Any new constructor
            // input must also join the change check.
            if (changed || remembered == cz.a) {
                DispatchFunction clickable = new DispatchFunction(
                        isFlagged,
                        messageInfo,
                        onDelete,
                        onOpenLink,
                        attachments
                );
                composer.g0(clickable);
                remembered = clickable;
            }
            f61 modifier = bw1.a(tagged, (Function1) remembered);
            AccountScreens.J(
                    messageInfo,
                    this.isSelected,
                    this.isSent,
                    isFlagged,
                    this.header,
                    this.isEditable,
                    this.folderName,
                    this.onReply,
                    this.onForward,
                    onDelete,
                    modifier,
                    composer,
                    32776
            );
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
