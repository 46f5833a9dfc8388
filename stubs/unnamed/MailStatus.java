// Stand-in holder of kotlin.collections.EmptySet (the shared empty read-only set) under the renamed name MailStatus.EMPTY.
package unnamed;

import java.util.Set;

public final class MailStatus {
    public static final Set EMPTY = kotlin.collections.EmptySet.INSTANCE;

    private MailStatus() {
    }
}
