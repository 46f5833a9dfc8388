// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (localPositionOf); nothing is placed, so positions are the offsets given.
package unnamed;

public interface NodeCoordinates {
    default long localPositionOf(NodeCoordinates source, long relativeToSource) {
        return relativeToSource;
    }
}
