// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: size and density only; nothing is drawn.
package unnamed;

public class DrawingScope {
    public long size;
    public float density = 1.0F;
    public final SpanRange drawContext = new SpanRange(this);

    public final long getSize() {
        return size;
    }

    public final float toPx(float dp) {
        return dp * density;
    }

    public static void fillRect(DrawingScope scope, long color, long size, int mask) {
    }
}
