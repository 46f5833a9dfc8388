// Stand-in for kotlin.collections.CollectionsKt / Intrinsics under obfuscated member names (H listOf, a areEqual,
// q createListBuilder, f build).
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List H(Object element) {
        return Collections.singletonList(element);
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static ListBuilder q() {
        return new ListBuilder();
    }

    public static ListBuilder f(ListBuilder builder) {
        return builder.build();
    }
}
