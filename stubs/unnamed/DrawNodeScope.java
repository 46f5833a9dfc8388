// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: drawContent is a no-op.
package unnamed;

public class DrawNodeScope extends DrawScope {
    public final DrawingScope drawScope = this;

    public final void drawContent() {
    }
}
