package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The conversation list's item content: message index of items as a row; a tap hands the message to onMessageAction. */
public final class ItemListContentLambda implements ComposableBlock {
    public final List items;
    public final MessageKey selectedMessageId;
    public final Function1 onMessageAction;

    public ItemListContentLambda(List items, MessageKey selectedMessageId, Map selectedReplyIntentById, Map pendingReactionIdsByMessageKey, Function1 onMessageAction,
            Function1 onReactionSelected) {
        this.items = items;
        this.selectedMessageId = selectedMessageId;
        this.onMessageAction = onMessageAction;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        MessageItem message = (MessageItem) items.get((Integer) index);
        Defaults2.MessageSummaryRow(message, message.key.equals(selectedMessageId), false, message.isFlagged, null, true, null,
                () -> onMessageAction.invoke(message), null, null, EmptyModifier.INSTANCE, (Composer) composer, 0);
        return UnitValue.INSTANCE;
    }
}
