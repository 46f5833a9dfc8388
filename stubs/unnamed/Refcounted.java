// Stand-in for kotlinx.coroutines.NotCompleted (marker of a segment).
package unnamed;

import kotlinx.coroutines.NotCompleted;

public interface Refcounted extends NotCompleted {
}
