// Compose stand-in: androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags as update.
package unnamed;

public final class ChangeFlags {
    public static int update(int flags) {
        return RuntimeHelpers.updateChangedFlags(flags);
    }
}
