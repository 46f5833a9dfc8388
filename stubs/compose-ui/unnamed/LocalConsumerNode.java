// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode under its obfuscated name.
package unnamed;

public interface LocalConsumerNode {
}
