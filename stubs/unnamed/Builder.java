// Compose stand-in: androidx.compose.runtime.saveable.SaverScope (canBeSaved; with no registry any value can be saved).
package unnamed;

public interface Builder {
    default boolean canBeSaved(Object value) {
        return true;
    }
}
