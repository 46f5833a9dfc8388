// Stand-in for androidx.compose.ui.text.android.style.LetterSpacingSpanPx (a span that changes text width).
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class WidthAdjustSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public WidthAdjustSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Used directly as ems; Compose's Px span first divides it by the em width.
        paint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
