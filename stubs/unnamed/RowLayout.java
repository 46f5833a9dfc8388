// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under the name some files use.
package unnamed;

public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlign verticalAlignment, Composer composer, int changed) {
        return RememberHelper.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
