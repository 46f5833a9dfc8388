// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED) under a renamed name; an instance is
// also the merged effect result a launched effect returns (its disposal has nothing to undo).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    public final int kind;

    public SuspendMarker(int kind) {
        this.kind = kind;
    }

    public void dispose() {
    }
}
