// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name.
package unnamed;

public final class c61 {
    public static final EmptyModifier a = EmptyModifier.INSTANCE;
}
