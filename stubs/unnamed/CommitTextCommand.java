// Stand-in for androidx.compose.ui.text.input.CommitTextCommand: inserts text at the selection (or replaces the composition).
package unnamed;

public final class CommitTextCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public final EditorValue applyTo(TextValue value) {
        int start = Math.min((int) (value.selection >> 32), (int) value.selection);
        int end = Math.max((int) (value.selection >> 32), (int) value.selection);
        String updated = value.text.substring(0, start) + text + value.text.substring(end);
        // Ignores newCursorPosition; Compose uses it to place the cursor.
        int cursor = start + text.length();
        return new EditorValue(updated, RangeUtils.pack(cursor, cursor));
    }
}
