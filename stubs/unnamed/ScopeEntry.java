// Compose stand-in: androidx.compose.runtime.RecomposeScopeImpl as the Recomposer sees it (owner = its composition).
package unnamed;

public class ScopeEntry {
    public CompositionImpl owner;
}
