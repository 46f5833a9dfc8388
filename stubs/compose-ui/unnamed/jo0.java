// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (a = the LocalView-like local).
package unnamed;

public final class jo0 {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(null);
}
