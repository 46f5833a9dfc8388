package unnamed;

import kotlin.jvm.functions.Function0;

/** A context menu entry's action (kind 0 quick look, 1 lock toggle): it runs the given action. */
public final class ClickListener implements ActionRequest {
    public final int kind;
    public final Function0 action;

    public ClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
