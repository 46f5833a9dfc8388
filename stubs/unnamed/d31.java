// Stand-in for a merged stdlib lambda under its obfuscated name: kind 18 is the identity transform of flatten().
package unnamed;

import kotlin.jvm.functions.Function1;

public final class d31 implements Function1 {
    public final int kind;

    public d31(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
