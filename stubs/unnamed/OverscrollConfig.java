// Stand-in for androidx.compose.foundation.OverscrollConfiguration (glow colour, draw padding).
package unnamed;

public final class OverscrollConfig {
    public final long glowColor;
    public final Object drawPadding;

    public OverscrollConfig(long glowColor, Object drawPadding) {
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
