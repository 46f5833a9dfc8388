// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval: startIndex, size and the interval's content.
package unnamed;

public final class IntervalEntry {
    public final int startIndex;
    public final int size;
    public final LazyInterval content;

    public IntervalEntry(int startIndex, int size, LazyInterval content) {
        this.startIndex = startIndex;
        this.size = size;
        this.content = content;
    }
}
