// Stand-in for foundation PaddingKt / ClickableKt (padding, clickable), a SelectionContainer-like render and ColorKt.Color(int); the merged "min" reference names this class only.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PaddingUtils {
    public static Modifier padding(ModifierChain modifier, float all) {
        return modifier.then(new PlainElement("padding", all, all, all, all));
    }

    public static Modifier padding(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new PlainElement("padding", horizontal, vertical, horizontal, vertical));
    }

    // padding(start, top, end, bottom); a set mask bit leaves that side 0
    public static Modifier paddingEdges(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PlainElement("padding", (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    // padding(horizontal, vertical); a set mask bit leaves that axis 0
    public static Modifier paddingHorizontal(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    // clickable(enabled, onClickLabel, role, onClick); mask bit 1 leaves enabled true
    public static Modifier clickable(ModifierChain modifier, boolean enabled, String onClickLabel, SemanticsRole role, Function0 onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, onClickLabel, role, onClick));
    }

    public static long toColor(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    // the selection container: a node around its content; ComposeEffect restarts it
    public static void render(ModifierChain modifier, BoundaryState start, MutableValue selected, SelectionControl selectionController, EditableState editable,
            long selectionColor, float handleReferencePoint, ComposableBlock content, ComposerState composerState, int changed) {
        Composer composer = ((Composer) composerState).startRestartGroup(-1075498320);
        MaterialNodes.open(composer, "SelectionContainer", modifier);
        content.invoke(null, 0, composer, 0);
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeEffect(modifier, start, selected, selectionController, editable, selectionColor, handleReferencePoint, content, changed);
        }
    }
}
