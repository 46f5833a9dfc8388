// Stand-in for the context field type of FlowState (library type not determined).
package unnamed;

public interface FlowContext {
}
