// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalView, here a local holding a LocalViewValue).
package unnamed;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal LocalView = new ProvidableCompositionLocal(null);
}
