// Stand-in for androidx.compose.ui.semantics.SemanticsActions.CustomActions.
package unnamed;

public final class MenuHeaders {
    public static final MenuKey actions = SemanticsKeys.CUSTOM_ACTIONS;
}
