// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler whose implementations take the code's key type ContextKey
// and fold with the operation first; the library's own signatures hand on to them.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandler extends CoroutineExceptionHandler {
    CoroutineContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    Object fold(Function2 operation, Object initial);

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return key instanceof ContextKey ? get((ContextKey) key) : CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return key instanceof ContextKey ? minusKey((ContextKey) key) : CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return fold(operation, initial);
    }
}
