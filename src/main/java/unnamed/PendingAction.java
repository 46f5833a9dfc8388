package unnamed;

/** An AI request parked behind the local-network permission; the order is relied on. */
public enum PendingAction {
    Test, Ask, Scan, CatchUp
}
