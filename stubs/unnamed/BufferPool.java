// Stand-in for a shared, lazily created pool singleton (library type not determined); only its size is known.
package unnamed;

public final class BufferPool {
    public static BufferPool instance;
    public final int size;

    public BufferPool(int size) {
        this.size = size;
    }
}
