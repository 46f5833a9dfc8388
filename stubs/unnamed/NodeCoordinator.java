// Stand-in for androidx.compose.ui.node.NodeCoordinator (fromParentPosition, hitTest, the Companion and SemanticsSource); nothing is placed, so positions stay and nothing is hit.
package unnamed;

public class NodeCoordinator {
    public static final NodeCoordinatorCompanion Companion = new NodeCoordinatorCompanion();
    public static final Object SemanticsSource = new Object();

    public long fromParentPosition(long position) {
        return position;
    }

    public void hitTest(Object hitTestSource, long pointerPosition, HitTestResult hitTestResult, int pointerType, boolean isInLayer) {
    }
}
