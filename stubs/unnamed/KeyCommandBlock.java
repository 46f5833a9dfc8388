// Stand-in for TextFieldKeyInput.process's command lambda: applies a key command to the prepared selection.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class KeyCommandBlock implements Function1 {
    public final KeyCommand command;
    public final KeyInputHandler input;
    public final Ref.BooleanRef consumed;
    public final int kind;

    public KeyCommandBlock(KeyCommand command, KeyInputHandler input, Ref.BooleanRef consumed, int kind) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        EditSession session = (EditSession) argument;
        boolean collapsed = session.start() == session.end();
        // Unlike Compose, steps move one char with no grapheme or bidi handling, LINE_START and
        // LINE_END go to the text's ends, not the line's, and selection, copy, undo and vertical
        // commands clear consumed.
        switch (command.command) {
            case LEFT_CHAR:
                session.setCursor(collapsed ? session.end() - 1 : Math.min(session.start(), session.end()));
                break;
            case RIGHT_CHAR:
                session.setCursor(collapsed ? session.end() + 1 : Math.max(session.start(), session.end()));
                break;
            case LINE_START:
            case HOME:
                session.setCursor(0);
                break;
            case LINE_END:
            case END:
                session.setCursor(session.text.length());
                break;
            case SELECT_ALL:
                session.selection = RangeUtils.pack(0, session.text.length());
                break;
            case DESELECT:
                session.setCursor(session.end());
                break;
            case DELETE_PREV_CHAR:
                session.replaceSelection("", collapsed ? 1 : 0, 0);
                break;
            case DELETE_NEXT_CHAR:
                session.replaceSelection("", 0, collapsed ? 1 : 0);
                break;
            case NEW_LINE:
                session.replaceSelection("\n", 0, 0);
                break;
            case TAB:
                session.replaceSelection("\t", 0, 0);
                break;
            default:
                consumed.element = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
