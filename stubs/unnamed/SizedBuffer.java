// Stand-in for a merged object sized at construction and used as a lock (library type not determined).
package unnamed;

public final class SizedBuffer {
    public final int size;

    public SizedBuffer(int size) {
        this.size = size;
    }
}
