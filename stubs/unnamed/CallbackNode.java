// Stand-in for a Modifier.Node holding a callback (OnGloballyPositioned-style node).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackNode extends BaseNode {
    public Function1 callback;
}
