// Stand-in for androidx.compose.foundation.OverscrollConfiguration_androidKt.LocalOverscrollConfiguration.
package unnamed;

public final class OverscrollLocals {
    /**
     * Draw padding is null here, where the library default is zero padding.
     */
    public static final ThemeKeyType CONFIGURATION = new ThemeKeyType(0, () -> new OverscrollConfig(0xFF666666L << 32, null));
}
