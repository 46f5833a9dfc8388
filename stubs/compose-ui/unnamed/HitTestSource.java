// Stand-in for androidx.compose.ui.node.NodeCoordinator.HitTestSource.
package unnamed;

public interface HitTestSource {
    boolean c(BaseNode node);

    int d();

    boolean e(BaseNode node);

    void i(SortOrder layoutNode, long pointerPosition, HitTestResult hitTestResult, int pointerType, boolean isInLayer);

    boolean k(HitTestResult hitTestResult, SortOrder parentLayoutNode);

    boolean l(SortOrder parentLayoutNode);
}
