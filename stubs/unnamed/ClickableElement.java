// Stand-in for androidx.compose.foundation.ClickableElement: Modifier.clickable(enabled, label, role, onClick).
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compares by identity here; Compose's ClickableElement compares its fields.
 */
public final class ClickableElement implements ConverterTarget, Modifier {
    public final boolean enabled;
    public final String onClickLabel;
    public final SemanticsRole role;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, String onClickLabel, SemanticsRole role, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        return "clickable(enabled=" + enabled + ")";
    }
}
