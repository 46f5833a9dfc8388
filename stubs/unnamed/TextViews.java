// Compose stand-in: androidx.compose.material3.TextKt.Text; the text is a Text node of the screen (nothing is laid out).
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1809465675);
        // Only text and modifier decide whether this call skips; material3's Text also checks
        // colour, style and its other arguments.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ScreenNode node = MaterialNodes.open(composer, "Text", modifier);
            node.text = text;
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, (Composer) c,
                        RuntimeHelpers.updateChangedFlags(changed | 1), RuntimeHelpers.updateChangedFlags(changed1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
