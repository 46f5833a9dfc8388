// Stand-in for kotlin.coroutines.CoroutineContext.Element.DefaultImpls under a renamed name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextDefaults {
    private CoroutineContextDefaults() {
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static CoroutineContextElement get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return (CoroutineContextElement) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
