// Compose stand-in: androidx.compose.runtime.State<Boolean> (a visibility state).
package unnamed;

public interface BooleanState extends StateHolder {
}
