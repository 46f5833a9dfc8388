// Stand-in for androidx.compose.ui.Modifier: every modifier of the stand-in is one.
package unnamed;

public interface Modifier extends ModifierChain {
}
