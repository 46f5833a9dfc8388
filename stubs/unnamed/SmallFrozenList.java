// Compose stand-in: persistentListOf() (SmallPersistentVector.EMPTY).
package unnamed;

import java.util.Collections;

public final class SmallFrozenList {
    public static final FrozenList EMPTY = new FrozenList(Collections.emptyList());
}
