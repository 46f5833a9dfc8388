/*
 * Measures a piece of text for layout and caches each result on first use. getMetrics tries the
 * boring single-line path, falling back to null for right-to-left text below API 33.
 * getStrippedText drops the non-metric spans, and getDesiredWidth combines the two. Width is taken
 * from the metrics when present, otherwise measured from the stripped text and rounded up. It then
 * gets a half-pixel pad in some cases. Instances are not tied to later changes in the paint, since
 * results are computed once.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public BoringLayout.Metrics cachedMetrics;
    public float cachedIntrinsicWidth;
    public float cachedWidth;
    /**
     * Needed because null is a valid cached result of getMetrics, so the null check alone cannot
     * tell whether it was computed.
     */
    public boolean metricsComputed;
    public final TextPaint paint;
    public CharSequence strippedText;
    public final int textDirection;
    public final CharSequence text;

    public TextMeasurer(CharSequence text, TextPaint paint, int i) {
        this.text = text;
        this.paint = paint;
        this.textDirection = i;
        // NaN marks "not yet computed", since any real width, 0 included, can be cached.
        this.cachedWidth = Float.NaN;
        this.cachedIntrinsicWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic b = TextDirections.getTextDirectionHeuristic(this.textDirection);
            boolean isRtl = true;
            // On API 33 and above, the direction heuristic is passed to the boring check itself.
            if (Build.VERSION.SDK_INT >= 33) {
                BoringLayout.Metrics a = MetricsApi33.isBoring(this.text, this.paint, b);
                this.cachedMetrics = a;
                this.metricsComputed = true;
                return a;
            }
            CharSequence charSequence = this.text;
            // Below API 33, right-to-left text gets null metrics, which forces full measurement in
            // getDesiredWidth.
            if (!b.isRtl(charSequence, 0, charSequence.length())) {
                isRtl = false;
            }
            if (!isRtl) {
                this.cachedMetrics = BoringLayout.isBoring(this.text, this.paint, null);
            } else {
                this.cachedMetrics = null;
            }
            this.metricsComputed = true;
        }
        return this.cachedMetrics;
    }

    public final CharSequence getStrippedText() {
        CharSequence charSequence = this.strippedText;
        if (charSequence == null) {
            CharSequence charSequence2 = this.text;
            CharSequence charSequence3 = charSequence2;
            if (charSequence2 instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence2;
                if (IntentUtils.hasSpan(spanned, CharacterStyle.class)) {
                    SpannableString spannableString = null;
                    // The copy is made only when the first span that does not affect metrics is
                    // found; metric-affecting spans are always kept.
                    CharacterStyle[] spans = spanned.getSpans(0, charSequence2.length(), CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        for (CharacterStyle characterStyle : spans) {
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    spannableString = new SpannableString(charSequence2);
                                }
                                spannableString.removeSpan(characterStyle);
                            }
                        }
                    }
                    charSequence3 = charSequence2;
                    // If nothing was removed, the original text object is cached and returned.
                    if (spannableString != null) {
                        charSequence3 = spannableString;
                    }
                }
            }
            this.strippedText = charSequence3;
            return charSequence3;
        }
        charSequence.getClass();
        return charSequence;
    }

    public final float getDesiredWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        // Null metrics become -1 so the check below falls through to full measurement.
        float f2 = metrics != null ? metrics.width : -1;
        if (f2 < 0.0f) {
            TextPaint textPaint = this.paint;
            float desiredWidth = Layout.getDesiredWidth(getStrippedText(), 0, getStrippedText().length(), textPaint);
            // Rounds up to whole pixels; a measured 12.3 becomes 13.0.
            f2 = (float) Math.ceil(desiredWidth);
        }
        // A zero width gets no padding and is cached as 0.
        if (f2 != 0.0f) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                if (IntentUtils.hasSpan(spanned, WidthAdjustSpan.class) || IntentUtils.hasSpan(spanned, WidthAdjustSpanAlt.class)) {
                    // With either width-adjust span present, 0.5 is added once and returned
                    // straight away, so letter spacing cannot add a second 0.5; for example, 13
                    // becomes 13.5.
                    f2 += 0.5f;
                    this.cachedWidth = f2;
                    return f2;
                }
            }
            // Nonzero letter spacing, positive or negative, adds the same half pixel.
            if (this.paint.getLetterSpacing() != 0.0f) {
                f2 += 0.5f;
            }
        }
        this.cachedWidth = f2;
        return f2;
    }
}
