/*
 * Key wrapping one int. Equal indexes make equal keys, and the hash is the index times 31, so
 * index 2 hashes to 62.
 */
package unnamed;

public final class IndexKey extends RuntimeHelpers {
    public final int index;

    public IndexKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof IndexKey) && ((IndexKey) other).index == this.index;
    }

    @Override
    public final int hashCode() {
        return this.index * 31;
    }
}
