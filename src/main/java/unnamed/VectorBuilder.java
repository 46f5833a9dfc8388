/*
 * Builds an ImageVector once from size, viewport, tint and mirroring settings plus a tree of
 * groups and paths. groupStack holds the open groups with rootGroup at the bottom, and addPath
 * appends to the top group. build folds any groups above the root into their parents, wraps the
 * root as a VectorGroup and marks the builder consumed. After build, every later addPath or build
 * call reaches Checks.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList groupStack;
    public final GroupNode rootGroup;
    public boolean consumed;

    public VectorBuilder(
        String name,
        float defaultWidth,
        float defaultHeight,
        float viewportWidth,
        float viewportHeight,
        long tintColor,
        int tintBlendMode,
        boolean autoMirror,
        int defaultMask
    ) {
        // Bits of defaultMask select the default tint color, name and blend mode
        long tint = (defaultMask & 32) != 0 ? ColorValue.unspecified : tintColor;
        // For example, mask 33 sets bits 1 and 32, giving an empty name and ColorValue.unspecified
        // as tint, while tintBlendMode comes from the argument. Bit 64 replaces the blend mode
        // with 5.
        String resolvedName = (defaultMask & 1) != 0 ? "" : name;
        int blendMode = (defaultMask & 64) != 0 ? 5 : tintBlendMode;
        this.name = resolvedName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tint;
        this.tintBlendMode = blendMode;
        this.autoMirror = autoMirror;
        ArrayList paths = new ArrayList();
        this.groupStack = paths;
        GroupNode root = new GroupNode(
            null,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            null,
            1023
        );
        this.rootGroup = root;
        // The root is the first element of the stack and build never pops it, so reading the last
        // element always finds a group.
        paths.add(root);
    }

    public static void addPath(
        VectorBuilder vectorBuilder,
        ArrayList nodes,
        PathData pathData
    ) {
        if (vectorBuilder.consumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList paths = vectorBuilder.groupStack;
        // New paths go into the innermost open group, the last element of groupStack, each with an
        // empty name and fixed default styling arguments.
        GroupNode current = (GroupNode) paths.get(paths.size() - 1);
        current.children.add(new VectorPath("", nodes, 0, pathData, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final ImageVector build() {
        if (this.consumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        while (true) {
            ArrayList paths = this.groupStack;
            if (paths.size() <= 1) {
                break;
            }
            if (this.consumed) {
                Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // Each pass pops the innermost group, converts it to a VectorGroup and adds it to the
            // new top group's children, so nesting is kept. The loop stops when only the root is
            // left.
            GroupNode group = (GroupNode) paths.remove(paths.size() - 1);
            ArrayList parentChildren = ((GroupNode) paths.get(paths.size() - 1)).children;
            VectorGroup vectorGroup = new VectorGroup(group.name, group.rotation, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, group.clipPath, group.children);
            parentChildren.add(vectorGroup);
        }
        GroupNode group = this.rootGroup;
        VectorGroup vectorGroup = new VectorGroup(group.name, group.rotation, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, group.clipPath, group.children);
        int blendMode = this.tintBlendMode;
        boolean mirror = this.autoMirror;
        String vectorName = this.name;
        float width = this.defaultWidth;
        float height = this.defaultHeight;
        float portWidth = this.viewportWidth;
        float portHeight = this.viewportHeight;
        long tint = this.tintColor;
        ImageVector imageVector = new ImageVector(vectorName, width, height, portWidth, portHeight, vectorGroup, tint, blendMode, mirror);
        // consumed is set only after the ImageVector is created, so a failure while building
        // leaves the builder unmarked.
        this.consumed = true;
        return imageVector;
    }
}
