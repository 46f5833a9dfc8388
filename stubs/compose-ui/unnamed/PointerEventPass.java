// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass under its obfuscated name.
package unnamed;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
