// Stand-in for androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect: holds its settings; nothing overscrolls.
package unnamed;

import android.content.Context;

public final class EdgeOverscrollEffect {
    public final Context context;
    public final DensityProvider density;
    public final long glowColor;
    public final Object drawPadding;

    public EdgeOverscrollEffect(Context context, DensityProvider density, long glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
