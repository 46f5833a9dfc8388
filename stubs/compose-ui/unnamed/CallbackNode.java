// Stand-in for a Modifier.Node holding a callback (OnGloballyPositioned-style node).
package unnamed;

public final class CallbackNode extends BaseNode {
    public Callback1 callback;
}
