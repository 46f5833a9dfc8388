// Stand-in for the static setter of a packed Offset (x high, y low 32 bits) into a state.
package unnamed;

public final class OffsetOperations {
    public static void applyOffset(MutableState state, long packedOffset) {
        state.setValue(new Vector(packedOffset));
    }
}
