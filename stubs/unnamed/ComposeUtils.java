// Stand-in for compose pieces the code reaches under one name: RectangleShape, LaunchedEffect, DisposableEffect, Updater.set/init, Spacer, RoundRect(), AnimationState, Float VectorConverter.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposeUtils {
    public static final RectangleShape RECTANGLE_SHAPE = RectangleShape.INSTANCE;
    public static final AnimationThreshold DEFAULT_THRESHOLD = AnimationThreshold.FLOAT;
    static final SpacerPolicy SPACER_POLICY = new SpacerPolicy();

    public static void updateNode(Function2 setter, Composer composer, Object value) {
        composer.set(value, setter);
    }

    public static void applyUpdate(Composer composer, Function2 block) {
        composer.init(block);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        composer.launchedEffect(key, block);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        composer.disposableEffect(key, effect);
    }

    public static void spacer(Composer composer, ModifierChain modifier) {
        MaterialNodes.open(composer, "Spacer", modifier);
        composer.set(SPACER_POLICY, UiNodeOps.setMeasurePolicy);
        composer.end(true);
    }

    // AnimationState(initialValue, initialVelocity): no frames run, so the value stays where it starts
    public static AnimatedState animationState(float initialValue, float initialVelocity, int mask) {
        // Drops initialVelocity; Compose's AnimationState keeps it as its velocity.
        return new AnimatedState(initialValue);
    }

    public static RoundRect roundRect(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    static final class SpacerPolicy implements MeasurePolicy {
        @Override
        public MeasureResult measure(MeasureScope measureScope, java.util.List measurables, long constraints) {
            // Sizes to the minimum constraints; Compose's Spacer takes a fixed width or height,
            // else 0.
            return measureScope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), null, null);
        }
    }
}
