// Compose stand-in: androidx.compose.material3.SwipeToDismissBoxValue.
package unnamed;

public enum SwipeDismissValue {
    StartToEnd,
    EndToStart,
    Settled
}
