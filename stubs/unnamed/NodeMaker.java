// Stand-in for ComposeUiNode.Companion.Constructor: makes a UiNode.
package unnamed;

public final class NodeMaker implements NodeConstructor {
    @Override
    public Object invoke() {
        return new UiNode();
    }
}
