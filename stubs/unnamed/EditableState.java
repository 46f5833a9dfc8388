// Stand-in for the selection registrar a selection-container effect receives.
package unnamed;

public interface EditableState {
}
