// Compose stand-in: androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (unregister the provider).
package unnamed;

public interface SavedStateEntry {
    void unregister();
}
