// Stand-in for WorkManager's ConstraintTracker: the state of one device condition.
package unnamed;

public class ValueTracker {
    public Object state;
}
