// Stand-in for androidx.compose.ui.semantics.CustomAccessibilityAction(label, action).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MenuEntry {
    public final String label;
    public final Function0 action;

    public MenuEntry(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public String toString() {
        // Leaves out the action, which Compose's toString also prints.
        return "CustomAccessibilityAction(label=" + label + ")";
    }
}
