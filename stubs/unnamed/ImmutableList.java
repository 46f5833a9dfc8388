// Stand-in for the Guava ImmutableList shaded in Play services: an array-backed list read from a() between b() and c().
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
    public abstract Object[] a();

    public abstract int b();

    public abstract int c();

    @Override
    public abstract ImmutableList subList(int from, int to);
}
