// Stand-in for androidx.compose.foundation.text.KeyMapping (platformDefaultKeyMapping): a key-down event to its text command.
package unnamed;

import android.view.KeyEvent;

public final class KeyMappings {
    public static final KeyMappings DEFAULT = new KeyMappings();

    public KeyCommand map(KeyEvent event) {
        ku0 command = command(event);
        return command == null ? null : new KeyCommand(command);
    }

    private static ku0 command(KeyEvent event) {
        boolean shift = event.isShiftPressed();
        if (event.isCtrlPressed()) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_A:
                    return ku0.SELECT_ALL;
                case KeyEvent.KEYCODE_C:
                    return ku0.COPY;
                case KeyEvent.KEYCODE_X:
                    return ku0.CUT;
                case KeyEvent.KEYCODE_V:
                    return ku0.PASTE;
                case KeyEvent.KEYCODE_Z:
                    return shift ? ku0.REDO : ku0.UNDO;
                default:
                    return null;
            }
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return shift ? ku0.SELECT_LEFT_CHAR : ku0.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return shift ? ku0.SELECT_RIGHT_CHAR : ku0.RIGHT_CHAR;
            case KeyEvent.KEYCODE_DPAD_UP:
                return shift ? ku0.SELECT_UP : ku0.UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return shift ? ku0.SELECT_DOWN : ku0.DOWN;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return shift ? ku0.SELECT_LINE_START : ku0.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return shift ? ku0.SELECT_LINE_END : ku0.LINE_END;
            case KeyEvent.KEYCODE_ENTER:
                return ku0.NEW_LINE;
            case KeyEvent.KEYCODE_DEL:
                return ku0.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return ku0.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_TAB:
                return ku0.TAB;
            default:
                return null;
        }
    }
}
