// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (a = the LocalView-like local).
package unnamed;

public final class AndroidCompositionLocals_androidKt {
    public static final oa0 a = new oa0(null);
}
