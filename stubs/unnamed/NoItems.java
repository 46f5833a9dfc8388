// Stand-in holder of kotlin.collections.EmptyList (the shared empty read-only list) under the renamed name NoItems.INSTANCE.
package unnamed;

import java.util.List;

public final class NoItems {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private NoItems() {
    }
}
