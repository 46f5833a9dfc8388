// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf under the name some files use.
package unnamed;

public final class Locals {
    public static Object currentValueOf(BaseNode node, CompositionLocal local) {
        return NodeUtils.currentValueOf(node, local);
    }
}
