// Stand-in for Arrangement.Start / Arrangement.Top: children one after another from the start, no spacing.
package unnamed;

public final class StartArrangement implements HorizontalArrangement, VerticalArrangement {
    public final String name;

    public StartArrangement(String name) {
        this.name = name;
    }

    @Override
    public float spacing() {
        return 0.0F;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirectionKind layoutDirection, int[] outPositions) {
        // Ignores the layout direction, while Compose's Arrangement.Start places children from the
        // right in right-to-left layouts.
        arrange(density, totalSize, sizes, outPositions);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        int current = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = current;
            current += sizes[i];
        }
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
