// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode as a MailboxStateHandler lambda casts to it.
package unnamed;

public interface LocalConsumerNode {
}
