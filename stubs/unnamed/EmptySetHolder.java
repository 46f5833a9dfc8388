// Stand-in holder of kotlin.collections.EmptySet (the shared empty read-only set) under the renamed name EmptySetHolder.EMPTY_SET.
package unnamed;

import java.util.Set;

public final class EmptySetHolder {
    public static final Set EMPTY_SET = kotlin.collections.EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
