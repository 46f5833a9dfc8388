// Stand-in for androidx.compose.ui.text.font.FontStyle (0 Normal, 1 Italic).
package unnamed;

public final class TextStyles {
    public final int value;

    public TextStyles(int value) {
        this.value = value;
    }
}
