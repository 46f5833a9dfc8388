// Stand-in for androidx.compose.ui.semantics.SemanticsNode (its layout node, id and bounds in root).
package unnamed;

public final class ItemEntry {
    public final SortOrder order;
    public final int index;
    public Bounds bounds = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);

    public ItemEntry(SortOrder order, int index) {
        this.order = order;
        this.index = index;
    }

    public final Bounds getBounds() {
        return bounds;
    }
}
