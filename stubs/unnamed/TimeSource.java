// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec (ceilingOf = value, floorOf = velocity, durationOf = duration in nanos).
package unnamed;

public interface TimeSource {
    Boundary ceilingOf(long playTimeNanos, Boundary initialValue, Boundary targetValue, Boundary initialVelocity);

    long durationOf(Boundary initialValue, Boundary targetValue, Boundary initialVelocity);

    Boundary floorOf(long playTimeNanos, Boundary initialValue, Boundary targetValue, Boundary initialVelocity);

    default boolean isEmpty() {
        return false;
    }
}
