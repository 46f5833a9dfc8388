// Stand-in for androidx.compose.ui.layout.IntrinsicMeasurable (forward/backward = min/max intrinsic width, next/previous = min/max intrinsic height).
package unnamed;

public interface IndexSource {
    int forward(int height);

    int backward(int height);

    int next(int width);

    int previous(int width);
}
