// Stand-in for androidx.compose.ui.layout.LayoutCoordinates as a transform (apply = localToRoot); nothing is placed, so positions map to themselves.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transform extends Function1 {
    default long apply(long position) {
        return position;
    }

    default boolean isDefined() {
        return true;
    }

    default long transform(Object source, long position) {
        return position;
    }
}
