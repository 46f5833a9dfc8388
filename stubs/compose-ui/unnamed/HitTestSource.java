// Stand-in for androidx.compose.ui.node.NodeCoordinator.HitTestSource.
package unnamed;

public interface HitTestSource {
    boolean interceptOutOfBoundsChildEvents(BaseNode node);

    int entityType();

    boolean e(BaseNode node);

    void childHitTest(SortOrder layoutNode, long pointerPosition, HitTestResult hitTestResult, int pointerType, boolean isInLayer);

    boolean k(HitTestResult hitTestResult, SortOrder parentLayoutNode);

    boolean shouldHitTestChildren(SortOrder parentLayoutNode);
}
