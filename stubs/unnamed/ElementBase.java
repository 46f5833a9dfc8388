// Stand-in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that creates and updates a node.
package unnamed;

public abstract class ElementBase implements ConverterTarget, Modifier {
    public abstract BaseNode create();

    public abstract void update(BaseNode node);
}
