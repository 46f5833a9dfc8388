// Stand-in for androidx.compose.ui.graphics.colorspace.TransferParameters (gamma, a, b, c, d, e, f).
package unnamed;

public final class CurveParameters {
    public final double gamma;
    public final double scale;
    public final double offset;
    public final double slope;
    public final double threshold;
    public final double powerOffset;
    public final double linearOffset;

    /**
     * Stores the seven values unchecked, whereas Compose's TransferParameters rejects NaN and
     * invalid parameter combinations.
     */
    public CurveParameters(double gamma, double scale, double offset, double slope, double threshold, double powerOffset, double linearOffset) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.slope = slope;
        this.threshold = threshold;
        this.powerOffset = powerOffset;
        this.linearOffset = linearOffset;
    }
}
