// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (remembered per arrangement and alignment).
package unnamed;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment, Composer composer, int changed) {
        // Always remembered; Compose shares one unremembered default for Top and Start.
        boolean changedInputs = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
        Object remembered = composer.rememberedValue();
        if (changedInputs || remembered == Composer.EMPTY) {
            remembered = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(remembered);
        }
        return (ColumnMeasurePolicy) remembered;
    }
}
