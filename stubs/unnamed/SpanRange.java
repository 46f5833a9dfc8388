// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (size, canvas, owner); also the value type of a lazy IntervalList interval.
package unnamed;

public class SpanRange {
    public final Object owner;
    public final CanvasRef canvas = new CanvasRef();

    public SpanRange(Object owner) {
        this.owner = owner;
    }

    public final long getSize() {
        return owner instanceof DrawingScope ? ((DrawingScope) owner).getSize() : 0L;
    }

    public final CanvasRef getCanvas() {
        return canvas;
    }
}
