// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (scale, alpha, transform origin).
package unnamed;

/**
 * Compose's scope also sets translation, rotation, elevation, shape and clip.
 */
public class LayerProperties {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public long transformOrigin = PackedTransformOrigin.CENTER;

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }
}
