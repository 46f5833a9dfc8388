// Compose stand-in: androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags); also a plain base class and the
// owner of the suspend function of AwaitPointerEventContinuation's frame (awaiting a pointer event of the frame's owner).
package unnamed;

public class RuntimeHelpers {
    /** Moves each parameter's "same/different" bits into the form a restart passes on. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 306783378;
        int high = flags & 613566756;
        return (flags & -920350135) | (high >> 1) | low | ((low << 1) & high);
    }

    public static Object awaitResult(Object pass, AwaitPointerEventContinuation frame) {
        if ((frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        return frame.owner.awaitPointerEvent(pass, frame);
    }
}
