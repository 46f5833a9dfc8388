// Stand-in for androidx.compose.ui.layout.Measurable (measure, parent data and the four intrinsic measurements).
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);

    default Object getParentData() {
        return null;
    }

    default int maxIntrinsicWidth(int height) {
        return 0;
    }

    default int minIntrinsicWidth(int height) {
        return 0;
    }

    default int maxIntrinsicHeight(int width) {
        return 0;
    }

    default int minIntrinsicHeight(int width) {
        return 0;
    }
}
