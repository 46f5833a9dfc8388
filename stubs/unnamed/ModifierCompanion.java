// Stand-in for androidx.compose.ui.Modifier.Companion.
package unnamed;

public final class ModifierCompanion {
    /**
     * In Compose the Companion is itself the empty modifier; here it only holds one.
     */
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
