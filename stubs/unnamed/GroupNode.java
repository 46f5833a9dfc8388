// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder.GroupParams; mask bits leave parameters at their defaults.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPath;
    public final ArrayList children;

    public GroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPath, int mask) {
        this.name = (mask & 1) != 0 ? "" : name;
        this.rotation = (mask & 2) != 0 ? 0.0F : rotation;
        this.pivotX = (mask & 4) != 0 ? 0.0F : pivotX;
        this.pivotY = (mask & 8) != 0 ? 0.0F : pivotY;
        this.scaleX = (mask & 16) != 0 ? 1.0F : scaleX;
        this.scaleY = (mask & 32) != 0 ? 1.0F : scaleY;
        this.translationX = (mask & 64) != 0 ? 0.0F : translationX;
        this.translationY = (mask & 128) != 0 ? 0.0F : translationY;
        this.clipPath = (mask & 256) != 0 ? Collections.emptyList() : clipPath;
        this.children = new ArrayList();
    }
}
