// Stand-in for androidx.compose.ui.text.SaversKt: the savers keep values as they are (nothing leaves the process in the stand-in).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Savers {
    static final Function2 KEEP = (scope, value) -> value;
    static final Function1 SAME = value -> value;
    static final Function1 SAME_UNARY = value -> value;

    public static final LambdaSaver STYLE_SAVER = new LambdaSaver(KEEP, SAME);
    public static final LambdaSaver RANGES_SAVER = new LambdaSaver(KEEP, SAME);
    public static final LambdaSaver LINK_STYLES_SAVER = new LambdaSaver(KEEP, SAME);
    public static final TypedSaver UNIT_SAVER = new TypedSaver(KEEP, SAME_UNARY);
    public static final TypedSaver OFFSET_SAVER = new TypedSaver(KEEP, SAME_UNARY);
}
