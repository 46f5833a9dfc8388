// Stand-in for androidx.compose.ui.text.style.TextIndent(firstLine, restLine) in TextUnits.
package unnamed;

public final class TextIndentValue {
    public static final TextIndentValue DEFAULT = new TextIndentValue(TextUnitValue.pack(TextUnitType.SP, 0.0F), TextUnitValue.pack(TextUnitType.SP, 0.0F));

    public final long firstLine;
    public final long restLine;

    public TextIndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
