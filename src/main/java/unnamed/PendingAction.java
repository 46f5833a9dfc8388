package unnamed;

/** An AI request parked behind the local-network permission; the order is relied on. */
public enum PendingAction {
    Test, Ask, Scan, CatchUp;

    /** ValueTransform kind 6 (not built by the app) calls this; a parked request has nothing to run by itself. */
    public void run() {
    }
}
