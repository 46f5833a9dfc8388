// Stand-in for a state buffer with a position that advance moves (library type not determined).
package unnamed;

public abstract class StateBuffer {
    public long position;

    public abstract void advance(long position, long time, int flags);
}
