package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ScrollingBehavior {
    float convertDelta(float f);

    Object performFling(MeasureScope measureScope, SuspendFunction2 suspendFunction2, ContinuationImpl continuationImpl);

    /**
     * Both defaults return true. Implementations override them to opt out.
     */
    default boolean isTransient() {
        return true;
    }

    boolean isComplete();

    default boolean isRequired() {
        return true;
    }
}
