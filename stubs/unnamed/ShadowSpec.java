// Stand-in for androidx.compose.ui.graphics.Shadow(color, offset, blurRadius).
package unnamed;

public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(0.0F, ColorValue.BASE_COLOR, 0L);

    public final float blurRadius;
    public final long color;
    public final long offset;

    /**
     * Blur radius comes first here, unlike Compose's Shadow(color, offset, blurRadius).
     */
    public ShadowSpec(float blurRadius, long color, long offset) {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }
}
