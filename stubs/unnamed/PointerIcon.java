// Stand-in for androidx.compose.ui.input.pointer.PointerIcon (interface).
package unnamed;

public interface PointerIcon {
}
