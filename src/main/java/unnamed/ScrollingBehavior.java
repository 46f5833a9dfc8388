/*
 * A scrolling strategy that converts deltas and runs flings. isTransient and isRequired default to
 * true.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface ScrollingBehavior {
    float convertDelta(float f);

    Object performFling(MeasureScope measureScope, Function2 block, ContinuationImpl continuationImpl);

    default boolean isTransient() {
        return true;
    }

    boolean isComplete();

    default boolean isRequired() {
        return true;
    }
}
