// Stand-in for packing helpers the code reaches under one name: TextRange(start, end), TransformOrigin/Offset float packing, the key-event modifier mask and ContextMenuState's status; open as a base class.
package unnamed;

import android.view.KeyEvent;

public class RangeUtils {
    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    public static long packFloats(float first, float second) {
        return OffsetPacking.pack(first, second);
    }

    // alt 1, ctrl 2, meta 4, shift 8
    public static int modifierMask(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0) | (keyEvent.isCtrlPressed() ? 2 : 0) | (keyEvent.isMetaPressed() ? 4 : 0) | (keyEvent.isShiftPressed() ? 8 : 0);
    }

    public static MenuStatus stateOf(ContextMenuState state) {
        return (MenuStatus) state.status.getValue();
    }
}
