// Stand-in for ComposeUiNode.Companion.Constructor (a node factory); NodeElement also uses it as a key-to-content lookup.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0 {
    default <T> T contentFor(Object key) {
        return (T) invoke();
    }
}
