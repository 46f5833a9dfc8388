// Stand-in for WorkManager's NetworkMeteredController.
package unnamed;

/**
 * Unlike WorkManager's controller, this adds no constraint check of its own.
 */
public final class NetworkStatusConstraint extends TrackerConstraint {
    public NetworkStatusConstraint(NetworkTracker tracker) {
        super(tracker);
    }
}
