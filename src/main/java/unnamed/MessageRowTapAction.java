/*
 * Tap handler for a message row. It sends exactly one action to onResult, and which action depends
 * on whether any messages are currently checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageRowTapAction implements ActionRequest {
    public final Function1 onResult;
    public final MailUiState items;
    public final MessageInfo holder;

    public MessageRowTapAction(Function1 onResult, MailUiState items, MessageInfo holder) {
        this.onResult = onResult;
        this.items = items;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // With no keys checked, a tap selects this message. Once any key is checked, a tap toggles
        // this message's check instead.
        boolean isEmpty = this.items.checkedKeys.isEmpty();
        MessageKey key = this.holder.key;
        Object action = isEmpty ? new SelectAction(key) : new ToggleSelectionAction(key);
        this.onResult.invoke(action);
        return Unit.INSTANCE;
    }
}
