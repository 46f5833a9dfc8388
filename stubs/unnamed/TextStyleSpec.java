// Stand-in for androidx.compose.ui.text.TextStyle as the typography slots hold it (also read as its SpanStyle).
package unnamed;

public final class TextStyleSpec extends TextStyleRef {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec();

    public final TextStyleSpec spanStyle = this;

    public TextStyleSpec() {
        this(ColorValue.UNSPECIFIED, TextUnitValue.UNSPECIFIED, null, TextUnitValue.UNSPECIFIED, TextUnitValue.UNSPECIFIED);
    }

    public TextStyleSpec(long color, long fontSize, TextDecorations fontWeight, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, letterSpacing, lineHeight);
    }
}
