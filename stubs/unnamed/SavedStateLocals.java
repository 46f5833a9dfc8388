// Compose stand-in: androidx.compose.runtime.saveable.LocalSaveableStateRegistry (none unless provided).
package unnamed;

public final class SavedStateLocals {
    public static final CompositionKey SAVEABLE_STATE_REGISTRY = new CompositionKey(() -> null);
}
