// Compose stand-in: androidx.compose.runtime.Composer.Companion (Empty marker, as EMPTY and a).
package unnamed;

public final class MarkerHolder {
    public static final EmptySlot EMPTY = Composer.EMPTY;
    public static final EmptySlot a = Composer.EMPTY;
}
