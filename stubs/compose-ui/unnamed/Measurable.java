// Stand-in for androidx.compose.ui.layout.Measurable (a0/R = min/max intrinsic width, f/b0 = min/max intrinsic height).
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);

    default Object getParentData() {
        return null;
    }

    default int a0(int height) {
        return 0;
    }

    default int R(int height) {
        return 0;
    }

    default int f(int width) {
        return 0;
    }

    default int b0(int width) {
        return 0;
    }
}
