// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt (G = currentValueOf).
package unnamed;

public final class y30 {
    public static Object G(Object node, CompositionLocal local) {
        return node instanceof BaseNode ? NodeUtils.currentValueOf((BaseNode) node, local) : local.defaultValue();
    }
}
