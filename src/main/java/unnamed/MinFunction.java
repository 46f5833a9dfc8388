/*
 * Function-reference object for PaddingUtils.min, shared as one instance wherever a two-argument
 * function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinFunction extends FunctionReferenceImpl implements Function2 {

    public static final MinFunction minFunction = new MinFunction(2, PaddingUtils.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // Arguments are unboxed with Number.intValue, so fractional inputs are truncated before
        // comparison.
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
