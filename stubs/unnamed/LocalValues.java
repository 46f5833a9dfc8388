// Stand-in for the CompositionLocal accessor scope a factory reads locals from (a composition-local map).
package unnamed;

import java.util.Map;

public class LocalValues extends LocalMap {
    public LocalValues(Map<Object, Object> values) {
        super(values);
    }
}
