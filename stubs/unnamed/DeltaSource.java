// Stand-in for androidx.compose.ui.Alignment (getDelta = align(size, space, layoutDirection) -> packed IntOffset).
package unnamed;

public interface DeltaSource {
    long getDelta(long size, long space, VectorSpec layoutDirection);
}
