package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Converts values, directly or within a coroutine continuation.
 */
public interface Transformer {
	Object convertValue(Object value);

	Object transform(Continuation continuation, Object value);
}
