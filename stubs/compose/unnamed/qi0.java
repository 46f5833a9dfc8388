// Compose stand-in: androidx.compose.runtime.RecomposeScopeImplKt under its obfuscated name (e0 = updateChangedFlags).
package unnamed;

public final class qi0 {
    public static int e0(int flags) {
        return RuntimeHelpers.updateChangedFlags(flags);
    }
}
