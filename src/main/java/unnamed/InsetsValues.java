/*
 * Four-sided integer insets whose factories return the shared EMPTY instance whenever all sides
 * are zero. A per-side maximum combines two values, and conversion to the platform type goes
 * through PlatformInsets. Equality compares the four ints and requires exactly the same class.
 */
package unnamed;

import android.graphics.Insets;

/**
Immutable left/top/right/bottom insets, convertible to and from
android.graphics.Insets.
*/
public final class InsetsValues {
    public static final InsetsValues EMPTY = new InsetsValues(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each side takes its larger value independently, so (10,0,0,24) and (0,30,0,8) give
     * (10,30,0,24). A null argument throws NullPointerException.
     */
    public static InsetsValues max(InsetsValues a, InsetsValues b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    public static InsetsValues of(int l, int t, int r, int b) {
        // All-zero results share one instance, but the public constructor can still create other
        // zero instances, so compare with equals rather than ==.
        return (l == 0 && t == 0 && r == 0 && b == 0) ? EMPTY : new InsetsValues(l, t, r, b);
    }

    public static InsetsValues fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return PlatformInsets.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InsetsValues insets = (InsetsValues) o;

        if (bottom != insets.bottom) return false;
        if (left != insets.left) return false;
        if (right != insets.right) return false;
        if (top != insets.top) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "Insets{" + "left=" + left + ", top=" + top + ", right=" + right
                + ", bottom=" + bottom + '}';
    }
}
