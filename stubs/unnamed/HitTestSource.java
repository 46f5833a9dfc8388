// Stand-in for androidx.compose.ui.node.NodeCoordinator.HitTestSource.
package unnamed;

public interface HitTestSource {
    boolean interceptOutOfBoundsChildEvents(BaseNode node);

    int entityType();

    /** True if the hit test should ignore the hit node and go on. */
    boolean shouldIgnoreHitNode(BaseNode node);

    void childHitTest(SortOrder layoutNode, long pointerPosition, HitTestResult hitTestResult, int pointerType, boolean isInLayer);

    /** Whether hit testing goes on past a hit under the layout node; the semantics source stops (false). */
    boolean continuesAfterHit(HitTestResult hitTestResult, SortOrder parentLayoutNode);

    boolean shouldHitTestChildren(SortOrder parentLayoutNode);
}
