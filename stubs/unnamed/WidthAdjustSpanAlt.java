// Stand-in for androidx.compose.ui.text.android.style.LetterSpacingSpanEm (a span that changes text width), working as WidthAdjustSpan.
package unnamed;

public final class WidthAdjustSpanAlt extends WidthAdjustSpan {
    public WidthAdjustSpanAlt(float letterSpacing) {
        super(letterSpacing);
    }
}
