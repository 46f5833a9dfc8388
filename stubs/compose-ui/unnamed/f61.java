// Stand-in for androidx.compose.ui.Modifier under its obfuscated name.
package unnamed;

public interface f61 extends ModifierChain {
}
