// Stand-in for androidx.compose.ui.text.TextStyle: colour, size, weight, letter spacing and line height; unspecified values give way on merge.
package unnamed;

public class TextStyleRef {
    public final long color;
    public final long fontSize;
    public final TextDecorations fontWeight;
    public final long letterSpacing;
    public final long lineHeight;

    public TextStyleRef() {
        this(ColorValue.UNSPECIFIED, TextUnitValue.UNSPECIFIED, null, TextUnitValue.UNSPECIFIED, TextUnitValue.UNSPECIFIED);
    }

    public TextStyleRef(long color, long fontSize, TextDecorations fontWeight, long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    public final long color() {
        return color;
    }

    public final TextStyleRef merge(TextStyleRef other) {
        if (other == null) {
            return this;
        }
        return copy(this, other.color, other.fontSize, other.fontWeight, other.letterSpacing, 0, other.lineHeight, 0);
    }

    // TextStyle.copy(color, fontSize, fontWeight, letterSpacing, lineHeight): unspecified arguments keep the style's values
    public static TextStyleRef copy(TextStyleRef style, long color, long fontSize, TextDecorations fontWeight, long letterSpacing, int unused, long lineHeight, int mask) {
        // The mask is ignored, and an unspecified argument keeps the style's value, whereas
        // TextStyle.copy stores each argument it is given, unspecified ones included.
        return new TextStyleSpec(color != ColorValue.UNSPECIFIED ? color : style.color,
                !Float.isNaN(TextUnitValue.getValue(fontSize)) ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight,
                !Float.isNaN(TextUnitValue.getValue(letterSpacing)) ? letterSpacing : style.letterSpacing,
                !Float.isNaN(TextUnitValue.getValue(lineHeight)) ? lineHeight : style.lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyleRef)) {
            return false;
        }
        TextStyleRef that = (TextStyleRef) other;
        return color == that.color && fontSize == that.fontSize && java.util.Objects.equals(fontWeight, that.fontWeight)
                && letterSpacing == that.letterSpacing && lineHeight == that.lineHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, letterSpacing, lineHeight);
    }
}
