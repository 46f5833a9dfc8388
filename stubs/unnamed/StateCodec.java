// Stand-in for androidx.work.impl.model.WorkTypeConverters.stateToInt.
package unnamed;

public final class StateCodec {
    public static int encode(WorkState state) {
        return state.ordinal();
    }
}
