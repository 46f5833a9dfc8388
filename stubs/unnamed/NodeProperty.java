// Stand-in for the ComposeUiNode.Companion setters: measure policy, locals, key hash, init and modifier of a UiNode.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeProperty implements NodeSetter, NodeInitUpdater, Function2 {
    public final int kind;

    public NodeProperty(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ScreenNode screenNode = (ScreenNode) node;
        switch (kind) {
            case 0:
                screenNode.measurePolicy = value;
                // Compose's setter only stores the policy; this stub also names the node's kind
                // from the policy class, with Layout for any other.
                screenNode.kind = value instanceof ColumnMeasurePolicy ? "Column"
                        : value instanceof BoxMeasurePolicy ? "Box"
                        : value instanceof BoxLayout ? "Row"
                        : value instanceof ComposeUtils.SpacerPolicy ? "Spacer"
                        : "Layout";
                break;
            case 1:
                screenNode.locals = value;
                break;
            case 2:
                screenNode.keyHash = (Integer) value;
                break;
            case 3:
                break;
            default:
                NodeModifiers.apply(screenNode, (ModifierChain) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
