// Stand-in for WorkManager's BaseConstraintController: a constraint read from a tracker.
package unnamed;

public abstract class TrackerConstraint implements ConstraintCheck {
    public final ValueTracker tracker;

    protected TrackerConstraint(ValueTracker tracker) {
        this.tracker = tracker;
    }
}
