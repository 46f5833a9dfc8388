// Stand-in for androidx.compose.ui.Modifier.Node: attach/detach and a coroutine scope cancelled on detach.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class BaseNode {
    public CoroutineScope scope;
    public boolean isAttached;
    public ElementBase element;

    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(JobKt.Job(null)));
        }
        return scope;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public final void attach() {
        isAttached = true;
        onAttach();
    }

    public final void detach() {
        onDetach();
        isAttached = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
