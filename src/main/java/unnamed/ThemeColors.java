/*
 * Gives each colour role the screens ask for by reading one field of the CarrierPalette that the
 * composer returns for LOCAL. Every method looks the palette up anew on each call, and several
 * roles share a field, such as text and textPrimary, surface and containerBackground, or border
 * and outline.
 */
package unnamed;

/** The app's theme colours: the composition's CarrierPalette (LOCAL, dark by default) under the roles the screens read. */
public final class ThemeColors {
    /**
     * The default palette holds ten values, each shifted into the high 32 bits of a long, in the
     * order the CarrierPalette constructor takes them.
     */
    public static final CompositionKey LOCAL = new CompositionKey(() -> new CarrierPalette(0xFF0E0F12L << 32, 0xFF17191EL << 32, 0xFF1F2229L << 32,
            0xFF262A32L << 32, 0xFF2E3440L << 32, 0xFFECEFF4L << 32, 0xFF9AA3B2L << 32, 0xFFD4A84BL << 32, 0xFFE06C75L << 32, 0xFF2C313AL << 32));

    /**
     * The cast assumes the composer yields a CarrierPalette for LOCAL; any other value throws
     * ClassCastException.
     */
    private static CarrierPalette palette(Composer composer) {
        return (CarrierPalette) composer.consume(LOCAL);
    }

    public static long accent(Composer composer) {
        return palette(composer).gold;
    }

    /**
     * Reuses the background field, so content drawn on the accent gets the background colour.
     */
    public static long onAccent(Composer composer) {
        return palette(composer).background;
    }

    public static long text(Composer composer) {
        return palette(composer).text;
    }

    public static long textPrimary(Composer composer) {
        return palette(composer).text;
    }

    public static long textSecondary(Composer composer) {
        return palette(composer).muted;
    }

    public static long mutedText(Composer composer) {
        return palette(composer).muted;
    }

    public static long containerBackground(Composer composer) {
        return palette(composer).fieldColor;
    }

    public static long surface(Composer composer) {
        return palette(composer).fieldColor;
    }

    public static long cardBackground(Composer composer) {
        return palette(composer).panel;
    }

    public static long topBar(Composer composer) {
        return palette(composer).panel;
    }

    public static long border(Composer composer) {
        return palette(composer).border;
    }

    public static long outline(Composer composer) {
        return palette(composer).border;
    }

    public static long error(Composer composer) {
        return palette(composer).danger;
    }
}
