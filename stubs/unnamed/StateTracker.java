// Compose stand-in: androidx.compose.runtime.SingleSubscriptionSnapshotFlowManager (a flow manager for one collector).
package unnamed;

public final class StateTracker extends TrackerBase {
}
