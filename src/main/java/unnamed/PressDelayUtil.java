/*
 * Caches the platform tap timeout and answers whether any ancestor ViewGroup of a node's view asks
 * to delay its children's pressed state.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class PressDelayUtil {
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();

    public static final boolean isChildPressDelayed(BaseNode node) {
        // The walk stops at the first parent that is null or not a ViewGroup and then returns
        // false.
        for (ViewParent it = BundleUtils.asView(node).getParent(); it != null && (it instanceof ViewGroup); it = ((ViewGroup) it).getParent()) {
            if (((ViewGroup) it).shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }
}
