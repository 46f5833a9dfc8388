/*
 * Reads a velocity from a shared FloatHolder and compares it with a symmetric threshold. At or
 * below -threshold it selects the next message, at or above +threshold the previous one, and
 * otherwise nothing; it then resets the velocity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwipeAction implements ActionRequest {
    public final FloatHolder velocity;
    public final float threshold;
    public final PagePosition pages;
    public final Function1 onAction;

    public SwipeAction(FloatHolder velocity, float threshold, PagePosition pages, Function1 onAction) {
        this.velocity = velocity;
        this.threshold = threshold;
        this.pages = pages;
        this.onAction = onAction;
    }

    @Override
    public final Object perform() {
        FloatHolder floatHolder = this.velocity;
        float value = floatHolder.value;
        float limit = this.threshold;
        PagePosition pagePosition = this.pages;
        // With threshold 500, a value of -600 picks next, 600 picks previous and 200 picks
        // neither; a null neighbour also sends no action.
        MessageItem mailToTrigger =
                value <= -limit ? pagePosition.next : value >= limit ? pagePosition.previous : null;
        if (mailToTrigger != null) {
            this.onAction.invoke(new SelectAction(mailToTrigger.id));
        }
        // The reset happens whether or not an action fired, so the next perform starts from zero.
        floatHolder.value = 0.0f;
        return Unit.INSTANCE;
    }
}
