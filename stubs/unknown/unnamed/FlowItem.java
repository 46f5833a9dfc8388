// Stand-in for a type the first commit only passes or casts (FlowItem; library type not determined).
package unnamed;

public interface FlowItem {
}
