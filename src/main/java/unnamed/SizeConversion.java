/*
 * One-argument function that converts a stored int amount against a DensityScale target. Kinds 0
 * through 3 all round it to pixels and return a boxed Integer, while any other kind returns
 * toPackedSize's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SizeConversion extends Lambda implements Function1 {
    public final int value;
    public final int kind;

    public SizeConversion(int value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object target) {
        int amount = this.value;
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((DensityScale) target).roundToPx(amount));
            case 1:
                return Integer.valueOf(((DensityScale) target).roundToPx(amount));
            case 2:
                return Integer.valueOf(((DensityScale) target).roundToPx(amount));
            case 3:
                return Integer.valueOf(((DensityScale) target).roundToPx(amount));
            default:
                return ((DensityScale) target).toPackedSize(amount);
        }
    }
}
