/*
 * A lazy-list item body that draws one message row. It tags the row for tests by uid, and
 * remembers a semantics handler built from the flagged state, the delete and open-link callbacks,
 * the message and the attachments state. It then passes everything to
 * MailWidgets.MessageSummaryRow. When the Composer reports that the group need not run, nothing is
 * drawn and the group is skipped to its end.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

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
    public final MutableState attachments;

    public MessageRowContent(MessageInfo messageInfo, boolean isSelected, boolean isSent, boolean isFlagged,
                             MessageBody header, boolean isEditable, String folderName,
                             RowCallback onReply, RowCallback onForward, RowCallback onDelete,
                             RowCallback onOpenLink, MutableState attachments) {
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
        LazyItemScope sizing = (LazyItemScope) obj;
        Composer composer = (Composer) obj1;
        // The third argument is the changed mask; null fails on unboxing.
        int i = (Integer) obj2;
        sizing.getClass();
        // When composer.shouldExecute returns false, the whole body is skipped through skipToGroupEnd().
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            MessageInfo messageInfo = this.message;
            // The tag comes from messageInfo.key.uid, e.g. "message-row-42" when the uid is 42.
            String id = "message-row-" + messageInfo.key.uid;
            Modifier tagged = TestTagKt.testTag(ModifierCompanion.INSTANCE, id);

            boolean isFlagged = this.isFlagged;
            // These changed checks run in the same order on every composition; reordering or
            // skipping one would shift the slots they compare against.
            boolean changed = composer.changed(isFlagged);
            RowCallback onDelete = this.onDelete;
            // The message is checked with changedInstance, which compares by identity, while the
            // other inputs go through changed.
            changed = changed | composer.changed(onDelete) | composer.changedInstance(messageInfo);
            RowCallback onOpenLink = this.onOpenLink;
            changed = changed | composer.changed(onOpenLink);
            MutableState attachments = this.attachments;
            changed = changed | composer.changed(attachments);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt only when one of its five inputs changed or nothing is
            // remembered yet (Composer.EMPTY). Otherwise the cached instance is reused. Any new constructor
            // input must also join the change check.
            if (changed || remembered == Composer.EMPTY) {
                DispatchFunction clickable = new DispatchFunction(
                        isFlagged,
                        messageInfo,
                        onDelete,
                        onOpenLink,
                        attachments
                );
                // Storing the new handler lets the next composition reuse it when nothing has
                // changed.
                composer.updateRememberedValue(clickable);
                remembered = clickable;
            }
            // The remembered value is cast to Function1, so this slot must only ever hold the
            // handler.
            Modifier modifier = SemanticsModifierKt.semantics(tagged, (Function1) remembered);
            // onOpenLink reaches only the semantics handler. The row receives onReply, onForward
            // and onDelete as its click, long-click and secondary actions.
            MailWidgets.MessageSummaryRow(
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
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
