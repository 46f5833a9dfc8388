// Stand-in for androidx.compose.ui.node.LayoutModifierNode.
package unnamed;

/**
 * Lacks Compose's intrinsic-size methods.
 */
public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
