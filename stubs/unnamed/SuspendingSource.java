// Stand-in for the owner of the suspend resume(a, b) whose frame is SuspendContinuation.
package unnamed;

public interface SuspendingSource {
    Object resume(Object first, Object second, Object continuation);
}
