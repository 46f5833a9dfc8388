// Stand-in for androidx.compose.ui.Modifier.Node: attach/detach, the host view, and a coroutine scope (a child of the host's) cancelled on detach.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class BaseNode {
    public CoroutineScope scope;
    public CoroutineScope hostScope;
    public ComposeHostView host;
    public boolean isAttached;
    public ElementBase element;
    public UiNode owner;

    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            if (hostScope != null) {
                Job parent = JobKt.getJob(hostScope.getCoroutineContext());
                scope = CoroutineScopeKt.CoroutineScope(hostScope.getCoroutineContext().plus(JobKt.Job(parent)));
            } else {
                // With no host scope this falls back to an unconfined scope, whereas Compose
                // throws when the node has no owner.
                scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(JobKt.Job(null)));
            }
        }
        return scope;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public final void attach() {
        Composer composer = Composer.current.get();
        if (composer != null) {
            host = composer.host;
            hostScope = composer.scope;
        }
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
