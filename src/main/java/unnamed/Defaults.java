/*
 * Gathers shared static defaults and thin forwarding helpers: the coroutine-context methods
 * delegate to Kotlin's CoroutineContext.Element.DefaultImpls, and isWhitespace delegates to
 * CharsKt.isWhitespace.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.CharsKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public abstract class Defaults {
    /**
     * Created once when the class loads and shared by every reader of these static fields.
     */
    public static final DefaultValue ZERO = new DefaultValue(0);

    public static final MultiModeAdapter defaultBuffer = new MultiModeAdapter(22);

    // The members the other files reach under this name: kotlinx's NULL surrogate of combined
    // flow values, the single-element context defaults, and Char.isWhitespace.
    public static final Object defaultElement = NullSurrogateKt.NULL;

    /**
     * Whatever DefaultImpls.get returns for the key is cast to CoroutineContextElement. A null
     * result passes the cast; a value of any other type throws ClassCastException.
     */
    public static CoroutineContextElement get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return (CoroutineContextElement) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
