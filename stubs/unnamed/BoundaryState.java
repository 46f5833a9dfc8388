// Stand-in for the selection state a selection-container effect receives.
package unnamed;

public interface BoundaryState {
}
