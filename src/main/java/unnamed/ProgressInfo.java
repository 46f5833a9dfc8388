package unnamed;

/** A drag progress event: the pointer count and the progress fraction. */
public final class ProgressInfo {
    public final int count;
    public final float progress;

    public ProgressInfo(int count, float progress) {
        this.count = count;
        this.progress = progress;
    }
}
