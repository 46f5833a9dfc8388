// Stand-in for kotlinx.coroutines.AbstractCoroutine.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class Coroutine extends AbstractCoroutine {
    public Coroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    /** The coroutine's suspend body, which its generated frames re-enter on resumption. */
    public abstract Object execute(Object input, Continuation continuation);
}
