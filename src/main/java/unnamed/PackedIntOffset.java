/*
 * Wrapper around a long holding two ints, the first in the upper 32 bits and the second in the
 * lower 32. Equality and hashing use the whole long.
 */
package unnamed;

public final class PackedIntOffset {

    public final long packed;

    public PackedIntOffset(long packed) {
        this.packed = packed;
    }

    public static final boolean equalTo(long packed, long other) {
        return packed == other;
    }

    public static final long minus(long packed, long other) {
        // Each half is subtracted as an int and wraps on overflow. Masking the lower result stops
        // a negative value from spilling into the upper bits. For example, (3,-1) minus (1,2)
        // gives (2,-3).
        return ((long) (((int) (packed >> 32)) - ((int) (other >> 32))) << 32) | ((((int) (packed & 0xFFFFFFFFL)) - ((int) (other & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    }

    public static final long plus(long packed, long other) {
        // Same per-half rule as minus. For example, (1,2) plus (3,-1) gives (4,1).
        return ((long) (((int) (packed >> 32)) + ((int) (other >> 32))) << 32) | ((((int) (packed & 0xFFFFFFFFL)) + ((int) (other & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    }

    public static String describe(long value) {
        return StringBuilders.appendAndClose(new StringBuilder("(").append((int) (value >> 32)).append(", "), (int) (value & 0xFFFFFFFFL), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedIntOffset && this.packed == ((PackedIntOffset) obj).packed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return describe(this.packed);
    }
}
