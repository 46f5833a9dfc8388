// Stand-in for the ComposeUiNode.Companion node-init updater (Function2 of node and value).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeUpdate extends Function2 {
}
