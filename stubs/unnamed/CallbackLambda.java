// Compose stand-in: the Recomposer's apply observer; here a state write invalidates its readers itself (StateReads), so there is nothing left to do.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackLambda implements Function2 {
    public final int kind;
    public final Object recomposer;

    public CallbackLambda(int kind, Object recomposer) {
        this.kind = kind;
        this.recomposer = recomposer;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        return Unit.INSTANCE;
    }
}
