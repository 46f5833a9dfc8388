// Stand-in for kotlin.jvm.internal.FunctionBase under its obfuscated name (c = arity).
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface uk0 extends FunctionBase {
    int c();

    @Override
    default int getArity() {
        return c();
    }
}
