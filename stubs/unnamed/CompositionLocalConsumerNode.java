// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode as the hover-icon node implements it.
package unnamed;

public interface CompositionLocalConsumerNode {
}
