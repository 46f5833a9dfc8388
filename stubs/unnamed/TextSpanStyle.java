// Stand-in for androidx.compose.ui.text.SpanStyle (the font fields the typeface resolution reads).
package unnamed;

public final class TextSpanStyle {
    public final long color;
    public final FontFamilies fontFamily;
    public final TextDecorations fontWeight;
    public final TextStyles fontStyle;
    public final FontSynthesisValue fontSynthesis;

    public TextSpanStyle(long color, FontFamilies fontFamily, TextDecorations fontWeight, TextStyles fontStyle, FontSynthesisValue fontSynthesis) {
        this.color = color;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
