// Stand-in for merged library statics: kotlin CharsKt.equals(char, char, ignoreCase).
package unnamed;

import kotlin.text.CharsKt;

public final class ConstraintUtils {
    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }
}
