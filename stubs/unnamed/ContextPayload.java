// Stand-in for the delegate a ContextElement carries in a coroutine context (library type not determined).
package unnamed;

public interface ContextPayload {
}
