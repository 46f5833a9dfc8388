// Stand-in for a ComposeUiNode.Companion property setter (Function2 of node and value).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2 {
}
