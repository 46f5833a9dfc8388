// Stand-in for a half-open int range [start, endExclusive).
package unnamed;

public final class HalfOpenRange {
    public final int start;
    public final int endExclusive;

    public HalfOpenRange(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }
}
