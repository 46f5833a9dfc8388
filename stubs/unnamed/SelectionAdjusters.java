// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment.Companion (the default adjustment).
package unnamed;

public final class SelectionAdjusters {
    public static final AdjustmentMode DEFAULT_ADJUSTMENT = new AdjustmentMode() {
    };
}
