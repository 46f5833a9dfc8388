// Stand-in for androidx.compose.ui.text.android.style.LetterSpacingSpanEm (a span that changes text width).
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class WidthAdjustSpanAlt extends MetricAffectingSpan {
    public final float letterSpacing;

    public WidthAdjustSpanAlt(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
