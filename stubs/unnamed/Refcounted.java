// Stand-in for kotlinx.coroutines.NotCompleted (marker of a segment) under a renamed name.
package unnamed;

import kotlinx.coroutines.NotCompleted;

public interface Refcounted extends NotCompleted {
}
