// Stand-in holder of kotlin.collections.EmptySet (the shared empty read-only set) under the renamed name RepositorySets.DEFAULT.
package unnamed;

import java.util.Set;

public final class RepositorySets {
    public static final Set DEFAULT = kotlin.collections.EmptySet.INSTANCE;

    private RepositorySets() {
    }
}
