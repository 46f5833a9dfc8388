// Stand-in for androidx.compose.ui.node.NodeCoordinator (S0 = fromParentPosition, a1 = hitTest); nothing is placed, so positions stay and nothing is hit.
package unnamed;

public class la1 {
    public static final NodeCoordinatorCompanion R = new NodeCoordinatorCompanion();
    public static final Object V = new Object();

    public long S0(long position) {
        return position;
    }

    public void a1(Object hitTestSource, long pointerPosition, ao0 hitTestResult, int pointerType, boolean isInLayer) {
    }
}
