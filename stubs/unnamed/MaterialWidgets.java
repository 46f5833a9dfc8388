// Compose stand-in: material3 IconButton, HorizontalDivider and TextField: a clickable IconButton node around its content, a Divider node, a
// TextField node showing its value around its label content.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MaterialWidgets {
    private MaterialWidgets() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit 2 of defaults leaves it enabled. */
    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        composer.startRestartGroup(1395766562);
        ScreenNode node = MaterialNodes.open(composer, "IconButton", modifier);
        node.onClick = onClick;
        node.enabled = isEnabled;
        MaterialNodes.content(content, composer, 0);
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                iconButton(onClick, modifier, enabled, colors, interactionSource, content, (Composer) c, RuntimeHelpers.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1562471785);
        MaterialNodes.open(composer, "Divider", modifier);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** TextField(value, onValueChange, modifier, enabled, label); bit 8 of defaults leaves it enabled; an edit hands the new text to onValueChange. */
    public static void textField(String value, Function1 onValueChange, Object modifier, boolean enabled, Object label, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1560059217);
        ScreenNode node = MaterialNodes.open(composer, "TextField", modifier);
        node.fieldValue = value == null ? "" : value;
        node.onValueChange = onValueChange;
        node.enabled = (defaults & 8) != 0 || enabled;
        MaterialNodes.content(label, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
