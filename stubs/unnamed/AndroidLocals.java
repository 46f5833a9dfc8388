// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext).
package unnamed;

public final class AndroidLocals {
    public static final ThemeKeyType CONTEXT = new ThemeKeyType(0, null);
}
