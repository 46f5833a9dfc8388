// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration: the properties a semantics block set.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SortState implements SemanticsReceiver {
    public final Map<MenuKey, Object> values = new LinkedHashMap<>();
    public boolean isClearingSemantics;

    @Override
    public void addGroup(MenuKey key, Object value) {
        values.put(key, value);
    }
}
