package unnamed;

/** A context menu entry that opens its confirmation (kind 6: delete) by setting the state. */
public final class StateCallback implements ActionRequest {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Boolean.TRUE;
    }
}
