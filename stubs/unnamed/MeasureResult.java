// Stand-in for androidx.compose.ui.layout.MeasureResult.
package unnamed;

/**
 * Unlike Compose's interface, the placement here is only stored and is never run.
 */
public class MeasureResult {
    public final int width;
    public final int height;
    public final Object alignmentLines;
    public final Object placement;

    public MeasureResult(int width, int height, Object alignmentLines, Object placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
