// Compose stand-in: the holder of a snapshotFlow's manager (tracker); read runs the block watched for the channel.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotManager {
    public Object tracker;

    public SnapshotManager(int kind, char marker) {
    }

    public Object read(Object channel, Function0 block) {
        return ((TrackerBase) tracker).runAndWatch(channel, block);
    }
}
