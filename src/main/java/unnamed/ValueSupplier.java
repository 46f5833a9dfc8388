/*
 * Supplies the current Vector value of a state holder on demand.
 */
package unnamed;

public final class ValueSupplier implements ActionRequest {
    public final int kind;
    public final StateHolder holder;

    public ValueSupplier(StateHolder stateHolder, int i) {
        this.kind = i;
        this.holder = stateHolder;
    }

    @Override
    public final Object get() {
        // Both kinds return the holder's current value cast to Vector. The default kind also reads
        // SelectionDefaults.SPEC first.
        int i = this.kind;
        StateHolder stateHolder = this.holder;
        switch (i) {
            case 0: {
                Vector value = (Vector) stateHolder.getValue();
                long packed = value.packed;
                return value;
            }
            default: {
                AnimSpec spec = SelectionDefaults.SPEC;
                Vector value = (Vector) stateHolder.getValue();
                long packed = value.packed;
                return value;
            }
        }
    }
}
