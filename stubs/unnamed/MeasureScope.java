// Stand-in for androidx.compose.ui.layout.MeasureScope: layout() builds the result, nothing is placed.
package unnamed;

public interface MeasureScope extends Density {
    default LayoutDirectionKind getLayoutDirection() {
        return LayoutDirectionKind.Ltr;
    }

    default MeasureResult layout(int width, int height, Object alignmentLines, Object placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
