// Stand-in for the Guava ImmutableList shaded in Play services: an array-backed list read between internalArrayStart() and internalArrayEnd().
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    @Override
    public abstract ImmutableList subList(int from, int to);
}
