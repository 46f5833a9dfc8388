// Stand-in for the RowColumnMeasurePolicy placement lambda: placing is a no-op, nothing is drawn.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fields hold measured children and alignment data that invoke never reads.
 */
public final class RowPlacement implements Function1 {
    public final Placeable[] placeables;
    public final BoxLayout policy;
    public final int crossAxisLayoutSize;
    public final int[] beforeCrossAxisAlignmentLine;

    public RowPlacement(Placeable[] placeables, BoxLayout policy, int crossAxisLayoutSize, int[] beforeCrossAxisAlignmentLine) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.beforeCrossAxisAlignmentLine = beforeCrossAxisAlignmentLine;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
