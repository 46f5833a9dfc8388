// Compose stand-in: androidx.compose.material3 ShapeDefaults (ShapeTokens corner sizes, rounded).
package unnamed;

public final class ShapeDefaults {
    public static final NamedShape EXTRA_SMALL = new RoundedShape(4.0F, false);
    public static final NamedShape SMALL = new RoundedShape(8.0F, false);
    public static final NamedShape MEDIUM = new RoundedShape(12.0F, false);
    public static final NamedShape LARGE = new RoundedShape(16.0F, false);
    public static final NamedShape LARGE_INCREASED = new RoundedShape(20.0F, false);
    public static final NamedShape EXTRA_LARGE = new RoundedShape(28.0F, false);
    public static final NamedShape EXTRA_LARGE_INCREASED = new RoundedShape(32.0F, false);
    public static final NamedShape EXTRA_EXTRA_LARGE = new RoundedShape(48.0F, false);
}
