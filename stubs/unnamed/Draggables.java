// Stand-in for androidx.compose.foundation.gestures.Modifier.draggable(state, Orientation.Horizontal, onDragStopped): kept on the node,
// whose onFling gets the velocity a fling ends with (ComposeHostView.fling); nothing is dragged.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Draggables {
    private Draggables() {
    }

    public static Modifier horizontal(ModifierChain modifier, Function1 onDragStopped) {
        return modifier.then(new PlainElement("draggable", onDragStopped));
    }
}
