// Stand-in for WorkManager's merged constraint controllers (kind 0 charging, 1 battery not low, 2 network connected, 3 unmetered, 4 storage not low).
package unnamed;

public final class ConstraintController extends TrackerConstraint {
    public final int kind;

    public ConstraintController(ValueTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }
}
