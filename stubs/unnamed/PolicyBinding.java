// Compose stand-in: androidx.compose.runtime.ParcelableSnapshotMutableState (mutableStateOf(value, policy)); reads and writes reach the composer.
package unnamed;

public class PolicyBinding implements MutableState, BooleanState, StateSize, LazyValue {
    /**
     * Holds one value for every snapshot, unlike the runtime state, which keeps a record per
     * snapshot.
     */
    private Object value;
    private final StatePolicy policy;

    public PolicyBinding(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy == null ? StatePolicies.defaultPolicy : policy;
    }

    @Override
    public Object getValue() {
        StateReads.read(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (policy.equivalent(this.value, value)) return;
        this.value = value;
        StateReads.write(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
