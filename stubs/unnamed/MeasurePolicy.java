// Stand-in for androidx.compose.ui.layout.MeasurePolicy (measure and the four intrinsic measurements).
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);

    /**
     * These intrinsics return 0 in this stub, unlike Compose, whose defaults measure the children.
     */
    default int maxIntrinsicHeight(Density density, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicWidth(Density density, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(Density density, List measurables, int width) {
        return 0;
    }

    default int minIntrinsicWidth(Density density, List measurables, int height) {
        return 0;
    }
}
