/*
 * Wraps a delegate TimeSource so that its timeline starts `offset` later. Lookups subtract the
 * offset before delegating, and durationOf adds it back. Times earlier than the offset never reach
 * the delegate: ceilingOf answers `start` and floorOf answers `end`. With offset 100, for example,
 * ceilingOf(150, ...) asks the delegate about 50, while ceilingOf(40, ...) returns start directly.
 */
package unnamed;

public final class OffsetTimeSource implements CallResult {
    public final TimeSource delegate;
    public final long offset;

    public OffsetTimeSource(TimeSource delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override // unnamed.TimeSource
    public final Boundary ceilingOf(long time, Boundary start, Boundary mid, Boundary end) {
        long offset = this.offset;
        if (time >= offset) {
            return this.delegate.ceilingOf(time - offset, start, mid, end);
        }
        return start;
    }

    @Override // unnamed.TimeSource
    public final long durationOf(Boundary start, Boundary mid, Boundary end) {
        // The delegate's duration plus the offset keeps totals on the same shifted timeline that
        // the lookups use.
        return this.delegate.durationOf(start, mid, end) + this.offset;
    }

    @Override // unnamed.TimeSource
    public final Boundary floorOf(long time, Boundary start, Boundary mid, Boundary end) {
        long offset = this.offset;
        if (time >= offset) {
            return this.delegate.floorOf(time - offset, start, mid, end);
        }
        return end;
    }

    @Override
    public final int hashCode() {
        return (this.delegate.hashCode() * 31) + Long.hashCode(this.offset);
    }

    @Override // unnamed.TimeSource
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut: two wrappers are equal when the offsets match and the
        // delegates are equal, which is consistent with hashCode.
        if (!(obj instanceof OffsetTimeSource)) {
            return false;
        }
        OffsetTimeSource offsetTimeSource = (OffsetTimeSource) obj;
        return offsetTimeSource.offset == this.offset && CoroutineUtils.equal(offsetTimeSource.delegate, this.delegate);
    }
}
