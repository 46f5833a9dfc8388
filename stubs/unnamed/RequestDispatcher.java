// Stand-in for the owner of the suspend function whose frame is DispatchRequest.
package unnamed;

public interface RequestDispatcher {
    Object resume(Object continuation);
}
