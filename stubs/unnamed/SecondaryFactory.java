// Compose stand-in: a CompositionLocal default-value factory ({ null }: no dispatcher unless provided).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SecondaryFactory implements Function0 {
    public static final SecondaryFactory INSTANCE = new SecondaryFactory();

    @Override
    public Object invoke() {
        return null;
    }
}
