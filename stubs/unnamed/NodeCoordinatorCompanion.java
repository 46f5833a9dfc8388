// Stand-in for androidx.compose.ui.node.NodeCoordinator.Companion.
package unnamed;

public final class NodeCoordinatorCompanion {
}
