// Compose stand-in: the LocalTextStyle default-value factory ({ DefaultTextStyle }).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0 {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TextStyleRef();
    }
}
