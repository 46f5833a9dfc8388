// Compose stand-in: LocalSavedStateRegistryOwner (the saved-state registry owner a SaveableStateProvider gives its content; none by default).
package unnamed;

public final class RememberedStateLocals {
    public static final CompositionKey SAVED_STATE_REGISTRY_OWNER = new CompositionKey(() -> null);
}
