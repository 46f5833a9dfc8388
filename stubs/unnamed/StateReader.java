// Stand-in for the Function0 lambda reading an animated state's value (magnifier center).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0 {
    public final StateHolder state;
    public final int kind;

    public StateReader(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
