// Stand-in for androidx.compose.ui.text.font.FontWeight (1..1000).
package unnamed;

public final class TextDecorations {
    public static final TextDecorations NORMAL = new TextDecorations(400);
    public static final TextDecorations DEFAULT = NORMAL;
    public static final TextDecorations MEDIUM = new TextDecorations(500);
    public static final TextDecorations BOLD = new TextDecorations(700);

    public final int weight;

    /**
     * Takes any weight, unlike FontWeight, which rejects one outside 1..1000.
     */
    public TextDecorations(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorations && ((TextDecorations) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
