// Stand-in for the handler field type of FlowState (library type not determined).
package unnamed;

public interface FlowHandler {
}
