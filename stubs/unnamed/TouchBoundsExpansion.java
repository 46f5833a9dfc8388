// Stand-in for androidx.compose.ui.input.pointer.TouchBoundsExpansion.Companion (INIT_MARKER = a class-init marker the caller reads and drops).
package unnamed;

public final class TouchBoundsExpansion {
    public static final long None = 0L;
    public static final int INIT_MARKER = 0;
}
