// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt (currentValueOf).
package unnamed;

public final class CompositionLocalConsumerModifierNodeKt {
    public static Object currentValueOf(Object node, CompositionLocal local) {
        // Any object that is not a BaseNode gets the local's default here, where Compose throws
        // for a detached node.
        return node instanceof BaseNode ? NodeUtils.currentValueOf((BaseNode) node, local) : local.defaultValue();
    }
}
