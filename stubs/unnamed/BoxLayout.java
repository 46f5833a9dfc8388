// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy.
package unnamed;

public interface BoxLayout {
    MeasureResult measure(Placeable[] placeables, MeasureScope measureScope, int[] crossSize, int containerMainSize, int containerCrossSize);

    void placeChildren(int mainAxisLayoutSize, MeasureScope measureScope, int[] childrenMainAxisSize, int[] mainAxisPositions);

    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    int getHeight(Placeable placeable);

    int getWidth(Placeable placeable);
}
