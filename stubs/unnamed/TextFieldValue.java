// Stand-in for androidx.compose.ui.text.input.TextFieldValue, the value type of the text field helpers.
package unnamed;

public class TextFieldValue extends TextValue {
    public TextFieldValue(String text, long selection) {
        super(text, selection);
    }
}
