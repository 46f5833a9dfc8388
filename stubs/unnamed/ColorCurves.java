// Stand-in for the androidx.compose.ui.graphics.colorspace transfer functions: the parametric curve and its inverse, mirrored for negative values (extended ranges).
package unnamed;

public final class ColorCurves {
    public static final float[] values = new float[0];

    public static double decode(CurveParameters p, double x) {
        return x >= p.threshold ? Math.pow(p.scale * x + p.offset, p.gamma) + p.powerOffset : p.slope * x + p.linearOffset;
    }

    public static double decodeAlternate(CurveParameters p, double x) {
        return Math.copySign(decode(p, Math.abs(x)), x);
    }

    public static double encode(CurveParameters p, double x) {
        return x >= p.threshold * p.slope
                ? (Math.pow(x - p.powerOffset, 1.0d / p.gamma) - p.offset) / p.scale
                : (x - p.linearOffset) / p.slope;
    }

    public static double encodeAlternate(CurveParameters p, double x) {
        return Math.copySign(encode(p, Math.abs(x)), x);
    }
}
