// Stand-in for the stdlib's kotlin.KotlinNothingValueException throw helper.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static RuntimeException nothingValue() {
        return new KotlinNothingValueException();
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
