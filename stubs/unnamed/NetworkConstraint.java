// Stand-in for WorkManager's NetworkNotRoamingController.
package unnamed;

/**
 * Unlike WorkManager's controller, this adds no constraint check of its own.
 */
public final class NetworkConstraint extends TrackerConstraint {
    public NetworkConstraint(NetworkTracker tracker) {
        super(tracker);
    }
}
