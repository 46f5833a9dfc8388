// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (isAttached, localBoundingBoxOf).
package unnamed;

public class Coordinates implements LayoutTransform, NodeCoordinates, Transform {
    public boolean attached = true;

    public final boolean isAttached() {
        return attached;
    }

    /**
     * Returns an empty rectangle and ignores both arguments, unlike real layout coordinates.
     */
    public final Bounds boundsOf(Coordinates other, boolean clipBounds) {
        return new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public Object invoke(Object position) {
        return position;
    }
}
