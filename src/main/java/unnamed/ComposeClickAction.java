package unnamed;

import kotlin.jvm.functions.Function1;

/** A compose screen button: 14 closes (discards) the draft, 15 sends it, 16 asks to attach files. */
public final class ComposeClickAction implements ActionRequest {
    public final Function1 onEvent;
    public final int kind;

    public ComposeClickAction(Function1 onEvent, int kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return onEvent.invoke(kind == 14 ? DiscardDraftAction.INSTANCE : kind == 15 ? DeleteAction.INSTANCE : this);
    }
}
