/*
 * A read-only window of size elements onto another ImmutableList, starting offset elements in.
 * Lookups, sublists and the backing-array range are all shifted by offset into source, whose array
 * is shared rather than copied.
 */
package unnamed;

public final class OffsetList extends ImmutableList {
    public final ImmutableList source;
    public final transient int offset;
    public final transient int size;

    public OffsetList(ImmutableList source, int offset, int size) {
        super();
        this.source = source;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        // internalArrayStart() and internalArrayEnd() are positions in the array from internalArray(). For example, source starting at 2 with
        // offset 3 and size 4 gives 5 to 9.
        return this.source.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // The end is exclusive, at start + size, so an empty window has equal start and end.
        return this.source.internalArrayStart() + this.offset + this.size;
    }

    @Override
    public final ImmutableList subList(int from, int to) {
        // Bounds are checked against this window's size before shifting, so an index outside the
        // window fails even when source has an element there.
        GuavaPreconditions.checkPositionIndexes(from, to, this.size);
        int i = this.offset;
        return this.source.subList(from + i, to + i);
    }

    @Override
    public final Object get(int index) {
        GuavaPreconditions.checkElementIndex(index, this.size);
        return this.source.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
