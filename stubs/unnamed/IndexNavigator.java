// Stand-in for androidx.compose.ui.node.LayoutModifierNode's four intrinsic measurements.
package unnamed;

/**
 * No default bodies, unlike the library's.
 */
public interface IndexNavigator {
    int forwardIndex(IndexScope scope, IndexSource measurable, int height);

    int backwardIndex(IndexScope scope, IndexSource measurable, int height);

    int nextIndex(IndexScope scope, IndexSource measurable, int width);

    int previousIndex(IndexScope scope, IndexSource measurable, int width);
}
