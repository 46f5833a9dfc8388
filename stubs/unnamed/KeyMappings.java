// Stand-in for androidx.compose.foundation.text.KeyMapping (platformDefaultKeyMapping): a key-down event to its text command.
package unnamed;

import android.view.KeyEvent;

public final class KeyMappings {
    public static final KeyMappings DEFAULT = new KeyMappings();

    public KeyCommand map(KeyEvent event) {
        TextKeyCommand command = command(event);
        return command == null ? null : new KeyCommand(command);
    }

    /**
     * Compose's platform mapping also gives commands for Ctrl word moves and word deletes, page
     * keys, Ctrl+Home and Ctrl+End (HOME and END), numpad Enter and Ctrl+Y; this stub maps none of
     * those and returns null for them.
     */
    private static TextKeyCommand command(KeyEvent event) {
        boolean shift = event.isShiftPressed();
        if (event.isCtrlPressed()) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_A:
                    return TextKeyCommand.SELECT_ALL;
                case KeyEvent.KEYCODE_C:
                    return TextKeyCommand.COPY;
                case KeyEvent.KEYCODE_X:
                    return TextKeyCommand.CUT;
                case KeyEvent.KEYCODE_V:
                    return TextKeyCommand.PASTE;
                case KeyEvent.KEYCODE_Z:
                    return shift ? TextKeyCommand.REDO : TextKeyCommand.UNDO;
                default:
                    return null;
            }
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return shift ? TextKeyCommand.SELECT_LEFT_CHAR : TextKeyCommand.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return shift ? TextKeyCommand.SELECT_RIGHT_CHAR : TextKeyCommand.RIGHT_CHAR;
            case KeyEvent.KEYCODE_DPAD_UP:
                return shift ? TextKeyCommand.SELECT_UP : TextKeyCommand.UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return shift ? TextKeyCommand.SELECT_DOWN : TextKeyCommand.DOWN;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return shift ? TextKeyCommand.SELECT_LINE_START : TextKeyCommand.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return shift ? TextKeyCommand.SELECT_LINE_END : TextKeyCommand.LINE_END;
            case KeyEvent.KEYCODE_ENTER:
                return TextKeyCommand.NEW_LINE;
            case KeyEvent.KEYCODE_DEL:
                return TextKeyCommand.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return TextKeyCommand.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_TAB:
                return TextKeyCommand.TAB;
            default:
                return null;
        }
    }
}
