// Stand-in for androidx.compose.foundation.text.MappedKeys: the text-editing keys as androidx.compose.ui.input.key.Key values (each the Android key code shifted into the high 32 bits), and Key's equals.
package unnamed;

import android.view.KeyEvent;

public final class MappedKeys {
    public static final long DirectionUp = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DirectionDown = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DirectionLeft = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DirectionRight = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DirectionCenter = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long NumPad8 = key(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long NumPad2 = key(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long NumPad4 = key(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long NumPad6 = key(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long PageUp = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PageDown = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long NumPad9 = key(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long NumPad3 = key(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long MoveHome = key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long NumPad7 = key(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long MoveEnd = key(KeyEvent.KEYCODE_MOVE_END);
    public static final long NumPad1 = key(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long Insert = key(KeyEvent.KEYCODE_INSERT);
    public static final long NumPad0 = key(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long Enter = key(KeyEvent.KEYCODE_ENTER);
    public static final long NumPadEnter = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long Backspace = key(KeyEvent.KEYCODE_DEL);
    public static final long Delete = key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long Cut = key(KeyEvent.KEYCODE_CUT);
    public static final long Copy = key(KeyEvent.KEYCODE_COPY);
    public static final long Paste = key(KeyEvent.KEYCODE_PASTE);
    public static final long Tab = key(KeyEvent.KEYCODE_TAB);
    public static final long A = key(KeyEvent.KEYCODE_A);
    public static final long C = key(KeyEvent.KEYCODE_C);
    /**
     * H holds the backslash key code here, so it equals Backslash, unlike Compose MappedKeys,
     * where H is the H key.
     */
    public static final long H = key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long V = key(KeyEvent.KEYCODE_V);
    public static final long X = key(KeyEvent.KEYCODE_X);
    public static final long Y = key(KeyEvent.KEYCODE_Y);
    public static final long Z = key(KeyEvent.KEYCODE_Z);
    public static final long Backslash = key(KeyEvent.KEYCODE_BACKSLASH);

    private static long key(int keyCode) {
        return (long) keyCode << 32;
    }

    public static boolean equals(long first, long second) {
        return first == second;
    }
}
