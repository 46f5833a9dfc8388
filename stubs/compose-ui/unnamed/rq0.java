// Stand-in for the indirect-touch fling-to-focus state: a = consumed, b = axis (1 horizontal, 2 vertical), c = the view holder.
package unnamed;

public final class rq0 {
    public boolean a;
    public int b;
    public Object c;
}
