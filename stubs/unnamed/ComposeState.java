// Compose stand-in: SaveableStateHolderImpl's parent-registry field type (androidx.compose.runtime.saveable.SaveableStateRegistry).
package unnamed;

public interface ComposeState {
}
