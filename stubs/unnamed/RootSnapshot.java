// Compose stand-in: androidx.compose.runtime.snapshots.GlobalSnapshot, the one snapshot every read and write goes to.
package unnamed;

public final class RootSnapshot extends StateSnapshot {
    static final RootSnapshot INSTANCE = new RootSnapshot();

    private RootSnapshot() {
        super(1L);
    }
}
