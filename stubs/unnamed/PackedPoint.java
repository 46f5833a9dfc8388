// Stand-in for androidx.compose.ui.geometry.Offset (boxed; packed x/y floats).
package unnamed;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
