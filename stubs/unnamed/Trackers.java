// Stand-in for androidx.work.impl.constraints.trackers.Trackers: the device-condition trackers.
package unnamed;

import android.content.Context;

public final class Trackers {
    public final Context context;
    /**
     * A plain state holder here; WorkManager's trackers watch the device.
     */
    public final ValueTracker primaryTracker = new ValueTracker();
    public final LevelTracker levelTracker = new LevelTracker();
    public final ValueTracker secondaryTracker = new ValueTracker();
    public final NetworkTracker networkTracker = new NetworkTracker();

    public Trackers(Context context) {
        this.context = context;
    }
}
