/*
 * Wraps an ActionRequest as a one-argument function, and mode decides how the argument and the
 * result are handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    public final int mode;
    public final ActionRequest action;

    public ActionCallback(int mode, ActionRequest action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        ActionRequest action = this.action;
        switch (mode) {
            // Mode 0 expects a LayoutEvent, runs the action only for its effect and returns Unit.
            case 0:
                ((LayoutEvent) obj).getClass();
                action.invoke();
                return Unit.INSTANCE;
            // Any other mode treats the argument as an EffectScope and returns the action's result
            // cast to Vector.
            default:
                EffectScope scope = (EffectScope) obj;
                return (Vector) action.invoke();
        }
    }
}
