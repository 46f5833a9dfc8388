// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (its draw context).
package unnamed;

public class DrawTransform {
    public final SpanRange context;

    public DrawTransform(SpanRange context) {
        this.context = context;
    }
}
