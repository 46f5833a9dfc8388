// Stand-in for WorkManager's BatteryNotLowTracker.
package unnamed;

public class LevelTracker extends ValueTracker {
}
