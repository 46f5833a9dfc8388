// Stand-in for androidx.fragment.app.FragmentManager: the requests its fragments started, and its fragments by their who.
package unnamed;

import android.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentHost {
    public final ArrayDeque<LaunchedRequest> pendingIntentSenders = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    /** execPendingActions: nothing is queued here. */
    public void flush() {
    }

    public static final class FragmentStore extends HashMap<String, Fragment> {
        public Fragment findByWho(String who) {
            return get(who);
        }
    }
}
