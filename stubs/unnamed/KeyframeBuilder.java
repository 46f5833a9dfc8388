// Stand-in for animation-core KeyframesSpec.KeyframesSpecConfig (duration and keyframes by time).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyframeBuilder {
    public int durationMillis = 300;
    public final Map<Integer, KeyframeEntry> keyframes = new LinkedHashMap<>();

    public final KeyframeEntry at(Object value, int timeStamp) {
        // Easing stays null, unlike Compose's LinearEasing default.
        KeyframeEntry entry = new KeyframeEntry(value);
        keyframes.put(timeStamp, entry);
        return entry;
    }
}
