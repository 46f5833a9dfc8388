// Stand-in for androidx.compose.ui.text.font.FontSynthesis.
package unnamed;

/**
 * Compares by identity here, while FontSynthesis, a value class, compares its value.
 */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
