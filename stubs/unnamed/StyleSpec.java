// Stand-in for androidx.compose.ui.text.SpanStyle as text savers restore it (colour, size, weight).
package unnamed;

public final class StyleSpec {
    public final long color;
    public final long fontSize;
    public final TextDecorations fontWeight;

    public StyleSpec(long color, long fontSize, TextDecorations fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
