/*
 * Answers, as a Boolean, whether the source's current packed offset differs from the unspecified
 * value. Both kind branches run the same test.
 */
package unnamed;

public final class IsSpecifiedProvider implements ValueProvider {
    public final int kind;
    public final OffsetSource source;

    public IsSpecifiedProvider(OffsetSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Ignoring sign bits, 9205357640488583168L is the packed (NaN, NaN) "unspecified" value
        switch (this.kind) {
            case 0:
                // The mask 0x7FFFFFFF7FFFFFFF clears bit 63 and bit 31, the sign bit of each
                // 32-bit half.
                return Boolean.valueOf((this.source.current() & 9223372034707292159L) != 9205357640488583168L);
            default:
                return Boolean.valueOf((this.source.current() & 9223372034707292159L) != 9205357640488583168L);
        }
    }
}
