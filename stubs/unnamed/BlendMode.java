// Stand-in for the DrawScope default fill/blend argument.
package unnamed;

public final class BlendMode {
    public static final BlendMode DEFAULT = new BlendMode(3);

    public final int value;

    public BlendMode(int value) {
        this.value = value;
    }
}
