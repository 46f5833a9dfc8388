// Compose stand-in: Updater.set/init (node property updates), Spacer, the lock icon, TextUnit packing and traverseAncestors, as the code reaches them under one name.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ComposeNodeUtils {
    private ComposeNodeUtils() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void applyInit(Composer composer, Function2 block) {
        composer.init(block);
    }

    public static void spacer(Composer composer, ModifierChain modifier) {
        ComposeUtils.spacer(composer, modifier);
    }

    /** The lock icon vector (an icon is only its name here). */
    public static Object lockIcon() {
        return "Lock";
    }

    /** traverseAncestors: runs visitor on each node of node's class attached to an ancestor layout node. */
    public static void dispatch(BaseNode node, Phase phase, kotlin.jvm.functions.Function1 visitor) {
        for (ScreenNode at = node.owner == null ? null : node.owner.parent; at != null; at = at.parent) {
            if (!(at instanceof UiNode)) continue;
            for (BaseNode other : ((UiNode) at).nodes) {
                if (other.getClass() == node.getClass()) visitor.invoke(other);
            }
        }
    }

    /** TextUnit(value, type) packed: the type in the high bits, the float's bits low. */
    public static long packUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** animateDecay: no frames run, so the whole offset is scrolled at once and reported to onStep. */
    public static Object animateDecay(ScrollScope scope, float offset, AnimatedState state, Object decaySpec, Function1 onStep, Continuation continuation) {
        onStep.invoke(scope.scrollBy(offset));
        return new AnimationResult(state, 0);
    }

    /** collapsedSemantics of a layout node: a node carries no semantics here. */
    public static Object collapsedSemantics(UiNode node, boolean merged) {
        return null;
    }
}
