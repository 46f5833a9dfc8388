// Stand-in for androidx.compose.ui.text.AnnotatedString (text and its span annotations).
package unnamed;

import java.util.List;

public final class AnnotatedText implements CharSequence {
    public final List annotations;
    public final String text;

    public AnnotatedText(List annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Drops the annotations; AnnotatedString keeps those in range.
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
