/*
 * Wraps one packed color long as a style source. Its color is that value, its alpha is decoded
 * from it by ColorValue, and it has no shader.
 */
package unnamed;

public final class ColorStyle implements StyleSource {
    public final long value;

    public ColorStyle(long j) {
        this.value = j;
        // The value 16 is the only one rejected here, and it goes through Check.require; any other
        // long is kept as given.
        if (!(j != 16)) {
            Check.require("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return ColorValue.alpha(this.value);
    }

    @Override
    public final ShaderSource getShader() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        long j = ((ColorStyle) obj).value;
        int i = ColorValue.STABLE;
        // Equality compares the two longs through ColorOps.isEqual, while the hash is
        // Long.hashCode of the raw value.
        return ColorOps.isEqual(this.value, j);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.STABLE;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ((Object) ColorValue.toString(this.value)) + ')';
    }
}
