// Stand-in for androidx.compose.ui.layout.MeasurePolicy (b/d/h/j = the four intrinsic measurements).
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);

    default int b(Density density, List measurables, int width) {
        return 0;
    }

    default int d(Density density, List measurables, int height) {
        return 0;
    }

    default int h(Density density, List measurables, int width) {
        return 0;
    }

    default int j(Density density, List measurables, int height) {
        return 0;
    }
}
