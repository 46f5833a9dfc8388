/*
 * Immutable rectangle given by its four edges plus one packed radius per corner, with value
 * equality and a compact toString. Edges compare with Float.compare, so NaN equals NaN while 0.0
 * and -0.0 differ. Corner radii compare through ComposableLambdas.cornerEquals.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Each corner is a single long, so hashCode folds the radii in with combineLong instead of
     * hashing objects.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        ComposeUtils.roundRect(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RoundRect) {
            RoundRect roundRect = (RoundRect) other;
            return Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && ComposableLambdas.cornerEquals(this.topLeftRadius, roundRect.topLeftRadius) && ComposableLambdas.cornerEquals(this.topRightRadius, roundRect.topRightRadius) && ComposableLambdas.cornerEquals(this.bottomRightRadius, roundRect.bottomRightRadius) && ComposableLambdas.cornerEquals(this.bottomLeftRadius, roundRect.bottomLeftRadius);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over left, top, right, bottom and then the four radii, in
        // declaration order. bottomLeftRadius is added last without a further multiply.
        // Float.hashCode, like Float.compare, tells 0.0 from -0.0, so hashing agrees with equals.
        int hash = Float.hashCode(this.left) * 31;
        int c = BundleKeys.combineFloat(this.top, hash, 31);
        int c1 = BundleKeys.combineFloat(this.right, c, 31);
        int e = BundleKeys.combineLong(BundleKeys.combineLong(BundleKeys.combineLong(BundleKeys.combineFloat(this.bottom, c1, 31), 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
        return Long.hashCode(this.bottomLeftRadius) + e;
    }

    @Override
    public final String toString() {
        String str = FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", " + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        boolean o = ComposableLambdas.cornerEquals(j, j2);
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        // The short forms apply only when all four corners are equal by cornerEquals. Otherwise
        // each corner is printed on its own through cornerToString.
        if (o && ComposableLambdas.cornerEquals(j2, j3) && ComposableLambdas.cornerEquals(j3, j4)) {
            // the radius packs x in the high 32 bits and y in the low 32 bits
            int xBits = (int) (j >> 32);
            float x = Float.intBitsToFloat(xBits);
            int yBits = (int) (j & 0xffffffffL);
            // All corners match, so topLeft stands for them all. Equal x and y print a single
            // radius, for example x = 4 and y = 4. Unequal ones, such as x = 4 and y = 2, print x
            // and y. A NaN never equals itself here and so takes the x and y form.
            if (x == Float.intBitsToFloat(yBits)) {
                return "RoundRect(rect=" + str + ", radius=" + FloatFormatter.format(Float.intBitsToFloat(xBits)) + ")";
            }
            return "RoundRect(rect=" + str + ", x=" + FloatFormatter.format(Float.intBitsToFloat(xBits)) + ", y=" + FloatFormatter.format(Float.intBitsToFloat(yBits)) + ")";
        }
        return "RoundRect(rect=" + str + ", topLeft=" + ComposableLambdas.cornerToString(j) + ", topRight=" + ComposableLambdas.cornerToString(j2) + ", bottomRight=" + ComposableLambdas.cornerToString(j3)
                + ", bottomLeft=" + ComposableLambdas.cornerToString(j4) + ")";
    }
}
