// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy, passing on to RememberHelper.rowMeasurePolicy.
package unnamed;

/**
 * Passes all four arguments on unchanged.
 */
public final class RowKt {
    public static RowMeasurePolicy measurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlign verticalAlignment, Composer composer, int changed) {
        return RememberHelper.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
