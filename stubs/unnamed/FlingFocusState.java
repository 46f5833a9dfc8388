// Stand-in for the indirect-touch fling-to-focus state: consumed, axis (1 horizontal, 2 vertical), the view holder.
package unnamed;

public final class FlingFocusState {
    public boolean consumed;
    public int axis;
    public Object viewHolder;
}
