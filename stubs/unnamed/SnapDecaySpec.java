// Stand-in for the default decay spec holder of the snapping approach animation.
package unnamed;

public final class SnapDecaySpec {
    public static final Object DEFAULT = new Object();
}
