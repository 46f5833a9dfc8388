// Stand-in for androidx.compose.ui.Modifier under the name some files use.
package unnamed;

public interface UiModifier extends ModifierChain {
}
