// Stand-in for androidx.compose.ui.unit.TextUnitType (0 Unspecified, 1L<<32 Sp, 2L<<32 Em).
package unnamed;

public final class TextUnitType {
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 4294967296L;
    public static final long EM = 8589934592L;

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
