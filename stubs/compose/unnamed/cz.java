// Compose stand-in: androidx.compose.runtime.Composer.Companion (a = Empty marker).
package unnamed;

public final class cz {
    public static final EmptySlot a = Composer.EMPTY;
}
