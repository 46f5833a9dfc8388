// Compose stand-in: androidx.compose.material3.TypographyKt (LocalTypography), default styles.
package unnamed;

public final class TypographyLocals {
    /**
     * All four defaults alike, unlike Material 3.
     */
    public static final CompositionKey LOCAL = new CompositionKey(
            () -> new Typography(TextStyleSpec.DEFAULT, TextStyleSpec.DEFAULT, TextStyleSpec.DEFAULT, TextStyleSpec.DEFAULT));
}
