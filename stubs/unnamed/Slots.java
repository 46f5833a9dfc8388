// Compose stand-in: androidx.compose.runtime.Composer.Companion (Empty marker).
package unnamed;

public final class Slots {
    public static final EmptySlot EMPTY = Composer.EMPTY;
}
