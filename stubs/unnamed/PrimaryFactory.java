// Compose stand-in: a CompositionLocal default-value factory ({ null }: no dispatcher unless provided).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PrimaryFactory implements Function0 {
    public static final PrimaryFactory INSTANCE = new PrimaryFactory();

    @Override
    public Object invoke() {
        return null;
    }
}
