// Stand-in for kotlin.coroutines.Continuation under its renamed name.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeHandle extends Continuation {
}
