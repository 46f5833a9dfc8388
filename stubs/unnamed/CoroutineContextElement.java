// Stand-in for kotlin.coroutines.CoroutineContext.Element whose implementations take the code's key type
// CoroutineContextKey; the library's own signatures hand on to CoroutineContext.Element.DefaultImpls.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextElement extends CoroutineContext.Element {
    @Override
    CoroutineContextKey getKey();

    default CoroutineContextElement get(CoroutineContextKey key) {
        return (CoroutineContextElement) CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    default CoroutineContext minusKey(CoroutineContextKey key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    default Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }
}
