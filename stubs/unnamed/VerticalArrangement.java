// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical.
package unnamed;

public interface VerticalArrangement {
    float spacing();

    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);
}
