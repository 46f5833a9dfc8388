// Stand-in for kotlinx.coroutines.DebugStringsKt under a renamed name.
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class DebugStrings {
    private DebugStrings() {
    }

    public static String hexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }
}
