// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under a renamed name; the code's one-argument emit is tryEmit.
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface EventSource extends MutableSharedFlow {
    default boolean emit(Object value) {
        return tryEmit(value);
    }
}
