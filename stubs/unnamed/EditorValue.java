// Stand-in for androidx.compose.ui.text.input.TextFieldValue: the concrete value every copy makes.
package unnamed;

public final class EditorValue extends TextFieldValue {
    public EditorValue(String text, long selection) {
        super(text, selection);
    }
}
