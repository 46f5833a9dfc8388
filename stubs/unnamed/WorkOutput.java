// Stand-in for androidx.work.Data: a work's key-value output.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WorkOutput {
    public static final WorkOutput EMPTY = new WorkOutput(Collections.emptyMap());
    /**
     * Public and mutable here, unlike androidx.work.Data, whose getKeyValueMap returns an
     * unmodifiable map.
     */
    public final Map<String, Object> values;

    public WorkOutput(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }
}
