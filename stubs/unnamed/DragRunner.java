// Stand-in for the suspend pointer-drag helper resumed by DragRunnerContinuation: no pointer events reach the stand-in, so the drag ends at once.
package unnamed;

import kotlin.Unit;

public final class DragRunner {
    public static Object run(Object scope, Object pointerId, Object type, Object observer, Object onDrag, long slop, Object continuation) {
        return Unit.INSTANCE;
    }
}
