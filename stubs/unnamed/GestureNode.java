// Stand-in for the clickable Modifier.Node a tap gesture reaches (AbstractClickableNode).
package unnamed;

public class GestureNode extends InteractionNode {
}
