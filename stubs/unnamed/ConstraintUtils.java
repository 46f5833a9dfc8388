// Stand-in for merged library statics: compose Constraints(minWidth, maxWidth, minHeight, maxHeight) and kotlin CharsKt.equals(char, char, ignoreCase).
package unnamed;

import kotlin.text.CharsKt;

public final class ConstraintUtils {
    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }

    public static long createInfinite(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
