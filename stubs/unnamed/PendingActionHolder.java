// Stand-in for a holder of an optional pending action that ValueTransform kind 6 runs.
package unnamed;

public final class PendingActionHolder {
    public PendingAction action;
}
