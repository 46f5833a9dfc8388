// Compose stand-in: how the material stand-ins emit their one node (a UiNode with its modifier), as Layout/ComposeNode does.
package unnamed;

import kotlin.jvm.functions.Function2;

final class MaterialNodes {
    private MaterialNodes() {
    }

    /** Opens a node group for a node of this kind with modifier; the caller closes it with end(true). */
    static ScreenNode open(Composer c, String kind, Object modifier) {
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(UiNodeOps.constructor);
        } else {
            c.useNode();
        }
        ScreenNode node = c.currentNode();
        node.kind = kind;
        c.set(modifier == null ? EmptyModifier.INSTANCE : modifier, UiNodeOps.setModifier);
        return node;
    }

    /** Runs a slot's content: a composable lambda, or nothing. */
    static void content(Object content, Composer c, int changed) {
        if (content instanceof Function2) ((Function2) content).invoke(c, changed);
    }

    static Function2 restart(Function2 block) {
        return block;
    }
}
