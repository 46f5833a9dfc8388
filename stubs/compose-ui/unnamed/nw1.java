// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated name.
package unnamed;

public interface nw1 extends SemanticsReceiver {
}
