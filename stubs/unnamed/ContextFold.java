// Stand-in for the merged fold lambda of kotlinx's hasCopyableElements: does the context hold a copyable element?
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextFold implements Function2 {
    public final int kind;

    public ContextFold(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object found, Object element) {
        return ((Boolean) found) || element instanceof CopyableThreadContextElement;
    }
}
