// Stand-in for androidx.compose.foundation.text.TextFieldPreparedSelection: the text and selection a key command moves or edits.
package unnamed;

public final class EditSession {
    public AnnotatedText text;
    public long selection;
    public final Object layout;
    public final OffsetMapper offsetMapping;
    public final CompositionState state;

    public EditSession(TextValue value, Object layout, OffsetMapper offsetMapping, CompositionState state) {
        this.text = value.annotatedString;
        this.selection = value.selection;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
        this.state = state;
    }

    public final int start() {
        return (int) (selection >> 32);
    }

    public final int end() {
        return (int) selection;
    }

    public final void setCursor(int offset) {
        int clamped = Math.max(0, Math.min(offset, text.length()));
        selection = RangeUtils.pack(clamped, clamped);
    }

    public final void replaceSelection(String insert, int deleteBefore, int deleteAfter) {
        int from = Math.max(0, Math.min(start(), end()) - deleteBefore);
        int to = Math.min(text.length(), Math.max(start(), end()) + deleteAfter);
        String updated = text.text.substring(0, from) + insert + text.text.substring(to);
        text = new AnnotatedText(java.util.Collections.emptyList(), updated);
        setCursor(from + insert.length());
    }
}
