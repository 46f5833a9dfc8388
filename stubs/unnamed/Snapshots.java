// Compose stand-in: Snapshot.Companion internals of withoutReadObservation: while "current", reads are not observed.
package unnamed;

public final class Snapshots {
    public static StateSnapshot current() {
        return RootSnapshot.INSTANCE;
    }

    public static StateSnapshot makeCurrent(StateSnapshot snapshot) {
        StateReads.unobserved++;
        return snapshot;
    }

    public static void restoreCurrent(StateSnapshot snapshot, StateSnapshot previous, Object readObserver) {
        StateReads.unobserved--;
    }
}
