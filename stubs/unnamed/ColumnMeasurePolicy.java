// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy: marks a node as a Column; nothing is measured.
package unnamed;

import java.util.List;

public class ColumnMeasurePolicy implements MeasurePolicy {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // Sized at the constraints' minimum width and height, whatever the children need.
        return measureScope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), null, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnMeasurePolicy && verticalArrangement.equals(((ColumnMeasurePolicy) other).verticalArrangement)
                && horizontalAlignment.equals(((ColumnMeasurePolicy) other).horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return verticalArrangement.hashCode() * 31 + horizontalAlignment.hashCode();
    }
}
