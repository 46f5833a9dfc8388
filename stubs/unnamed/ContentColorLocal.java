// Compose stand-in: androidx.compose.material3.ContentColorKt (LocalContentColor, black by default).
package unnamed;

public final class ContentColorLocal {
    public static final CompositionKey KEY = new CompositionKey(() -> new ColorValue(ColorValue.BASE_COLOR));
}
