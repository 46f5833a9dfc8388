package unnamed;

/** The messages before and after the open one, for swiping. */
public final class PagePosition {
    public final MessageItem next;
    public final MessageItem previous;

    public PagePosition(MessageItem next, MessageItem previous) {
        this.next = next;
        this.previous = previous;
    }
}
