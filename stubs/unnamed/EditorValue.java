// Stand-in for androidx.compose.ui.text.input.TextFieldValue: the concrete value every copy makes, under the name some files use.
package unnamed;

public final class EditorValue extends FieldValue {
    public EditorValue(String text, long selection) {
        super(text, selection);
    }
}
