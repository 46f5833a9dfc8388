/*
 * Evaluates one of eight scalar curve formulas on a double, chosen by kind and parameterised by a
 * shared CurveParameters. Kinds 0, 1, 4 and 5 delegate to ColorCurves. Kinds 2 and 3 are piecewise
 * curves that are linear first and then a power. Kind 6 and every other value apply the inverse
 * formulas of kinds 2 and 3.
 */
package unnamed;

public final class CurveFunction implements DoubleTransform {
    public final int kind;
    public final CurveParameters parameters;

    public CurveFunction(CurveParameters parameters, int i) {
        this.kind = i;
        this.parameters = parameters;
    }

    @Override
    public final double evaluate(double amount) {
        int i = kind;
        CurveParameters params = parameters;
        switch (i) {
            case 0: {
                float[] values = ColorCurves.values;
                return ColorCurves.decode(params, amount);
            }
            case 1: {
                float[] values = ColorCurves.values;
                return ColorCurves.decodeAlternate(params, amount);
            }
            case 2:
                // Below threshold the curve is the line slope * amount; from threshold upward it
                // is (scale * amount + offset) raised to gamma.
                if (amount >= params.threshold) {
                    return Math.pow((params.scale * amount) + params.offset, params.gamma);
                }
                return params.slope * amount;
            case 3:
                if (amount >= params.threshold) {
                    return Math.pow((params.scale * amount) + params.offset, params.gamma) + params.powerOffset;
                }
                return (params.slope * amount) + params.linearOffset;
            case 4: {
                float[] values = ColorCurves.values;
                return ColorCurves.encode(params, amount);
            }
            case 5: {
                float[] values = ColorCurves.values;
                return ColorCurves.encodeAlternate(params, amount);
            }
            case 6:
                // The split point is threshold * slope, the value kind 2's linear part gives at
                // threshold. For example, slope 2 and threshold 0.04 give 0.08, so amount 0.02
                // takes the linear branch and returns 0.01, which undoes kind 2 applied to 0.01.
                if (amount >= params.threshold * params.slope) {
                    return (Math.pow(amount, 1.0d / params.gamma) - params.offset) / params.scale;
                }
                return amount / params.slope;
            default:
                if (amount >= params.threshold * params.slope) {
                    return (Math.pow(amount - params.powerOffset, 1.0d / params.gamma) - params.offset) / params.scale;
                }
                return (amount - params.linearOffset) / params.slope;
        }
    }
}
