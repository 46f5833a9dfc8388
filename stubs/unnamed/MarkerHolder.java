// Compose stand-in: androidx.compose.runtime.Composer.Companion (the Empty marker).
package unnamed;

public final class MarkerHolder {
    public static final EmptySlot EMPTY = Composer.EMPTY;
}
