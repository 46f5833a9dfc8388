// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.Interval.
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    /**
     * Unchecked here, unlike Compose, which requires 0 <= start <= end.
     */
    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
