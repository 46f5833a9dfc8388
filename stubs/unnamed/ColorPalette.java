// Compose stand-in: androidx.compose.material3.ColorScheme (the error color is what the code reads).
package unnamed;

public final class ColorPalette {
    public final long error;

    public ColorPalette(long error) {
        this.error = error;
    }
}
