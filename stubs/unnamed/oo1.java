// Stand-in for kotlin.jvm.internal.Reflection under its obfuscated name (a = renderLambdaToString).
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class oo1 {
    private oo1() {
    }

    public static String a(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
