/*
 * Anchors a context menu at a fixed offset from the coordinates stored in menu state, mapped into
 * the caller's coordinates. Bounds are a zero-size rectangle at that point, and status is derived
 * from the same state.
 */
package unnamed;

public final class ContextMenuAnchorProvider implements AnchorProvider {
    public final ContextMenuState menuState;
    public final long offset;

    public ContextMenuAnchorProvider(ContextMenuState menuState, long offset) {
        this.menuState = menuState;
        this.offset = offset;
    }

    @Override
    public final long anchorPosition(NodeCoordinates coordinates) {
        NodeCoordinates anchor = (NodeCoordinates) this.menuState.anchorCoordinates.getValue();
        if (anchor != null) {
            // Maps the stored offset, taken relative to the anchor, into the given coordinates.
            return coordinates.localPositionOf(anchor, this.offset);
        }
        // Reached only when the anchor coordinates are still null.
        Check.illegalState("Tried to open context menu before the anchor was placed.");
        ErrorHelpers.unreachable();
        return 0L;
    }

    @Override
    public final FloatRect anchorBounds(NodeCoordinates coordinates) {
        return RectFactory.fromOffsetAndSize(anchorPosition(coordinates), 0L);
    }

    @Override
    public final MenuStatus status() {
        return RangeUtils.stateOf(this.menuState);
    }
}
