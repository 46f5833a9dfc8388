package unnamed;

/** What opening a pending message needs next; the order is relied on. */
public enum PendingOpenStep {
    WaitForMailbox, OpenMessage, LoadMessageFolder, MessageMissing
}
