// Stand-in for a stdlib lambda: kind 18 is the identity transform of flatten().
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction implements Function1 {
    public final int kind;

    public IdentityFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
