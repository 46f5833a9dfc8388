// Stand-in for androidx.compose.ui.graphics.Canvas: save/restore/clip calls are accepted; nothing is drawn.
package unnamed;

public final class CanvasRef {
    public int saveCount;

    public final void save() {
        saveCount++;
    }

    public final void restore() {
        saveCount--;
    }

    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
    }
}
