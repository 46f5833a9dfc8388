/*
 * Collects static helpers over platform APIs: building WindowInsets with each inset type, creating
 * and sizing a RenderNode, and reading raw screen coordinates from a MotionEvent. Each helper
 * wraps one platform call or constructor, so the class holds no state.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

public abstract class WindowApi {
    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        // The node's left and top are fixed at 0, so width and height become its right and bottom
        // edges.
        renderNode.setPosition(0, 0, width, height);
    }

    public static float getRawX(MotionEvent motionEvent) {
        // Index 0 reads only the first pointer of a multi-touch event.
        return motionEvent.getRawX(0);
    }

    public static float getRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    public static WindowInsets.Builder newInsetsBuilder(WindowInsets windowInsets) {
        // The builder starts from the given insets' values, so later setters change only what they
        // touch.
        return new WindowInsets.Builder(windowInsets);
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
