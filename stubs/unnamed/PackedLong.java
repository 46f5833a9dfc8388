// Stand-in for androidx.compose.ui.geometry.Offset / unit.Velocity (boxed packed value).
package unnamed;

public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }
}
