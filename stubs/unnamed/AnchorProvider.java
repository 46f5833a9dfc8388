// Stand-in for the foundation context-menu anchor/data provider (position, bounds, status).
package unnamed;

public interface AnchorProvider {
    long anchorPosition(NodeCoordinates coordinates);

    FloatRect anchorBounds(NodeCoordinates coordinates);

    MenuStatus status();
}
