/*
 * A start index and positive size paired with a span spec.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final SpanRange spec;

    public IndexRange(int i, int i2, SpanRange spanRange) {
        this.startIndex = i;
        this.size = i2;
        this.spec = spanRange;
        // Fields are assigned before the checks, which reject a negative start or a size of zero
        // or less.
        if (!(i >= 0)) {
            Check.require("startIndex should be >= 0");
        }
        if (!(i2 > 0)) {
            Check.require("size should be > 0");
        }
    }
}
