// Stand-in for androidx.compose.ui.input.pointer.TouchBoundsExpansion.Companion (a = None, b = class-init marker).
package unnamed;

public final class m92 {
    public static final long a = 0L;
    public static final int b = 0;
}
