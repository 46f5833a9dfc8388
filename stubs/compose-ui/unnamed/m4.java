// Stand-in for the default decay spec holder of the snapping approach animation.
package unnamed;

public final class m4 {
    public static final Object b = new Object();
}
