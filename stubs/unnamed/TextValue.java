// Stand-in for androidx.compose.ui.text.input.TextFieldValue (text, selection packed start<<32|end).
package unnamed;

public class TextValue {
    public final String text;
    public final long selection;
    public final long bits;
    public final AnnotatedText annotatedString;

    public TextValue(String text, long selection) {
        this.text = text;
        // Kept as given; TextFieldValue constrains the selection to 0..text length.
        this.selection = selection;
        this.bits = selection;
        this.annotatedString = new AnnotatedText(java.util.Collections.emptyList(), text);
    }

    // copy(text, selection, composition): mask bit 1 keeps the text, bit 2 keeps the selection
    public static EditorValue copy(TextValue value, Object text, long selection, int mask) {
        String newText = (mask & 1) != 0 || text == null ? value.text : text.toString();
        long newSelection = (mask & 2) != 0 ? value.selection : selection;
        return new EditorValue(newText, newSelection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && ((TextValue) other).text.equals(text) && ((TextValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        // Leaves out the composition that TextFieldValue's toString prints.
        return "TextFieldValue(text='" + text + "', selection=TextRange(" + (int) (selection >> 32) + ", " + (int) selection + "))";
    }
}
