// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment.
package unnamed;

public interface AdjustmentMode {
}
