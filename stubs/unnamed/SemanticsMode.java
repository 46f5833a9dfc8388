// Stand-in for androidx.compose.ui.semantics.LiveRegionMode.
package unnamed;

public final class SemanticsMode {
    public static final SemanticsMode DEFAULT_MODE = new SemanticsMode(0);

    public final int value;

    public SemanticsMode(int value) {
        this.value = value;
    }
}
