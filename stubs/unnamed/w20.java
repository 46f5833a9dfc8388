// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class w20 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private w20() {
    }
}
