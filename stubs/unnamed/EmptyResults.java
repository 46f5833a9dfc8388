// Stand-in holder of kotlin.collections.EmptyList (the shared empty read-only list) under the renamed name EmptyResults.INSTANCE.
package unnamed;

import java.util.List;

public final class EmptyResults {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyResults() {
    }
}
