// Stand-in for the merged lambda capturing a gesture node and the press position (tells the node's handler).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GestureCallback implements Function0 {
    public final GestureNode node;
    public final long position;

    public GestureCallback(GestureNode node, long position) {
        this.node = node;
        this.position = position;
    }

    @Override
    public Object invoke() {
        Object handler = NodeUtils.currentValueOf(node, HandlerLocal.KEY);
        if (handler != null) {
            ((GestureHandler) handler).onGesture(position);
        }
        return Unit.INSTANCE;
    }
}
