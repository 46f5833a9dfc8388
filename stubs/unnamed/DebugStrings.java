// Stand-in for kotlinx.coroutines.DebugStringsKt.
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class DebugStrings {
    private DebugStrings() {
    }

    public static String hexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }
}
