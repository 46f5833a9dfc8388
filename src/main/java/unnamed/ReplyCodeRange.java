package unnamed;

/** An inclusive int range (first..last, step); used for accepted SMTP reply codes and match ranges. */
public final class ReplyCodeRange {
    public final int first;
    public final int last;
    public final int max;
    public final int step;

    public ReplyCodeRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.max = last;
        this.step = step;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
