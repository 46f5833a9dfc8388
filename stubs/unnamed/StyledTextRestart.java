// Compose stand-in: the restart lambda of the Text composable (Composables.text).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StyledTextRestart implements Function2 {
    private final String text;
    private final Modifier modifier;
    private final long color;
    private final long fontSize;
    private final TextDecorations decorations;
    private final long letterSpacing;
    private final long lineHeight;
    private final int overflow;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    private final TextStyleRef style;
    private final int changed;
    private final int changed1;
    private final int defaults;

    public StyledTextRestart(String text, Modifier modifier, long color, long fontSize, TextDecorations decorations, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleRef style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.decorations = decorations;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composables.text(text, modifier, color, fontSize, decorations, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style,
                (UiComposer) composer, RuntimeHelpers.updateChangedFlags(changed | 1), RuntimeHelpers.updateChangedFlags(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
