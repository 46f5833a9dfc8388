// Stand-in for a target whose suspend send(item) never returns normally (Nothing); called with its frame.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSink {
    Object send(Object item, Continuation continuation);
}
