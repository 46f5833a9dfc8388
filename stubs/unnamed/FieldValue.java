// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the name some files use.
package unnamed;

public class FieldValue extends TextValue {
    public FieldValue(String text, long selection) {
        super(text, selection);
    }
}
