// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under the name some files use.
package unnamed;

public final class Layouts {
    public static ColumnPolicy columnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
