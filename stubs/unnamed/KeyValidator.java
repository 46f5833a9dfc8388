// Compose stand-in: SaveableStateHolderImpl's canBeSaved lambda; with no parent registry any value can be saved.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyValidator implements Function1 {
    public final int kind;
    public final Object owner;

    public KeyValidator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
