// Compose stand-in: androidx.compose.runtime.DynamicValueHolder (a provided value held in a state, so readers recompose).
package unnamed;

public final class LiveState implements ResolvedState {
    public final MutableState state;

    public LiveState(MutableState state) {
        this.state = state;
    }

    @Override
    public Object read() {
        return state.getValue();
    }
}
