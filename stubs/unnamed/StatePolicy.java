// Compose stand-in: androidx.compose.runtime.SnapshotMutationPolicy.
package unnamed;

public interface StatePolicy {
    boolean equivalent(Object a, Object b);
}
