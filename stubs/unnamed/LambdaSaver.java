// Compose stand-in: androidx.compose.runtime.saveable.Saver(save, restore) (SaverKt's Saver$1: two lambdas).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class LambdaSaver {
    public final Function2 save;
    public final Object restore;

    public LambdaSaver(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
