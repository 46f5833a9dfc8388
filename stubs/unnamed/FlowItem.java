// Stand-in for a type the app only passes or casts (FlowItem; library type not determined).
package unnamed;

public interface FlowItem {
}
