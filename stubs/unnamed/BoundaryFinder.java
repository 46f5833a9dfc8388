// Stand-in for androidx.compose.ui.text.android.selection.SegmentFinder.
package unnamed;

public interface BoundaryFinder {
    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
