// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the name some files use: draw calls are no-ops.
package unnamed;

public class DrawScope extends DrawingScope {
    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    public static void drawPath(DrawScope scope, PlatformPath path, long color, float alpha, Object style, int mask) {
    }
}
