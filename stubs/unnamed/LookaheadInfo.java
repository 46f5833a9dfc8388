// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo (the intervals kept composed beyond the visible ones).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LookaheadInfo {
    public final List<Interval> beyondBoundsItems = new ArrayList<>();
}
