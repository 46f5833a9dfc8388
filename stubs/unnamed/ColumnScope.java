// Stand-in for androidx.compose.foundation.lazy.LazyListScope (LazyListIntervalContent): items and item add intervals.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ColumnScope {
    public final List<IntervalEntry> intervals = new ArrayList<>();
    public int totalSize;

    public final void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        // Negative counts are skipped here; Compose's interval list throws for them.
        if (count > 0) {
            ComposableBlock content = itemContent instanceof ComposableBlock ? (ComposableBlock) itemContent : new LazyItemContent(itemContent, false);
            intervals.add(new IntervalEntry(totalSize, count, new LazyInterval(key, contentType, content)));
            totalSize += count;
        }
    }

    // item(key, contentType, content); mask bit 1 leaves the key null, bit 2 the content type
    public static void item(ColumnScope scope, Object key, Object content, int mask) {
        Object itemKey = (mask & 1) != 0 ? null : key;
        ComposableBlock single = new LazyItemContent(content, true);
        scope.items(1, itemKey == null ? null : index -> itemKey, null, single);
    }

    public final IntervalEntry intervalAt(int index) {
        for (IntervalEntry entry : intervals) {
            if (index < entry.startIndex + entry.size) {
                return entry;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + totalSize);
    }

    public final Object keyAt(int index) {
        IntervalEntry entry = intervalAt(index);
        Function1 key = entry.content.key;
        // Unkeyed items are keyed by the boxed index; Compose wraps it in a default-key object.
        return key == null ? Integer.valueOf(index) : key.invoke(index - entry.startIndex);
    }
}
