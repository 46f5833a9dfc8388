// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal.
package unnamed;

public interface HorizontalArrangement {
    float spacing();

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirectionKind layoutDirection, int[] outPositions);
}
