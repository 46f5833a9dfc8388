package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The conversation list's item content: message index of items as a row, a tap handing the message to onMessageAction; the
 * selected (expanded) message's quick look (InlineMessageAction) follows its row, with its body from the first map (bodies by key).
 */
public final class ItemListContentLambda implements ComposableBlock {
    public final List items;
    public final MessageKey selectedMessageId;
    public final Map bodies;
    public final Function1 onMessageAction;

    public ItemListContentLambda(List items, MessageKey selectedMessageId, Map selectedReplyIntentById, Map pendingReactionIdsByMessageKey, Function1 onMessageAction,
            Function1 onReactionSelected) {
        this.items = items;
        this.selectedMessageId = selectedMessageId;
        this.bodies = selectedReplyIntentById;
        this.onMessageAction = onMessageAction;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        MessageItem message = (MessageItem) items.get((Integer) index);
        boolean expanded = message.key.equals(selectedMessageId);
        MailWidgets.MessageSummaryRow(message, expanded, false, false, null, true, null,
                () -> onMessageAction.invoke(message), null, null, EmptyModifier.INSTANCE, (Composer) composer, 0);
        AnimatedVisibilities.visible(expanded, new InlineMessageAction((MessageInfo) message, (MessageBody) bodies.get(message.key), false, "conversation"), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
