// Stand-in for animation-core EasingKt (FastOutSlowInEasing).
package unnamed;

public final class Easings {
    public static final Object DEFAULT = DefaultCurve.INSTANCE;
}
