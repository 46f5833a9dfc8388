/*
 * Static helpers that read and write the ambient and spot shadow colors of an
 * android.graphics.RenderNode as int colors, by calling the matching RenderNode methods directly.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class ShadowColors {
    public static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }
    public static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }
    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }
    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
