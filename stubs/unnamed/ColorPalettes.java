// Compose stand-in: androidx.compose.material3.ColorSchemeKt (LocalColorScheme), light scheme's error color 0xFFB3261E.
package unnamed;

public final class ColorPalettes {
    public static final CompositionKey LOCAL = new CompositionKey(() -> new ColorPalette(0xFFB3261EL << 32));
}
