// Stand-in for androidx.compose.ui.node.LayoutNode / ComposeUiNode: a screen node whose modifiers are attached nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UiNode extends ScreenNode {
    public static final UiNode.Companion COMPANION = new UiNode.Companion();

    public LayoutDirectionKind layoutDirection = LayoutDirectionKind.Ltr;
    public NodeDensity density = new UnitDensity();
    public final List<BaseNode> nodes = new ArrayList<>();

    public static final class Companion {
    }
}
