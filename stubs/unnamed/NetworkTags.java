// Stand-in for WorkManager's WorkConstraintsTracker log tag.
package unnamed;

public final class NetworkTags {
    public static final String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
}
