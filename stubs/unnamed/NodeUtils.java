// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf: the local's value at the node's layout node.
package unnamed;

public final class NodeUtils {
    public static Object currentValueOf(BaseNode node, CompositionLocal local) {
        Object locals = node.owner != null ? node.owner.locals : null;
        if (locals instanceof LocalMap && ((LocalMap) locals).values.containsKey(local)) {
            return ((LocalMap) locals).values.get(local);
        }
        return local.defaultValue();
    }
}
