// Stand-in for WorkManager's NetworkStateTracker (its state a NetworkStatus).
package unnamed;

public class NetworkTracker extends ValueTracker {
}
