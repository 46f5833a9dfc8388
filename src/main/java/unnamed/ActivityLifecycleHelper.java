/*
 * Bridges an Activity to androidx lifecycle reporting. injectReportFragment installs a
 * ReportFragment, and on API 29 and above also registers ReportFragment callbacks. addObserver
 * hands a single event straight to the activity's LifecycleRegistry when it has one.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class ActivityLifecycleHelper {

    /**
     * Despite the name, no observer is registered. The event goes to handleEvent only when the
     * activity is a LifecycleOwner whose lifecycle is a LifecycleRegistry. Any other activity is
     * ignored silently.
     */
    public static void addObserver(Activity activity, Lifecycle.Event event) {
        // Fails fast with a NullPointerException on a null event.
        event.getClass();
        if (activity instanceof LifecycleOwner) {
            Lifecycle registry = ((LifecycleOwner) activity).getLifecycle();
            if (registry instanceof LifecycleRegistry) {
                ((LifecycleRegistry) registry).handleEvent(event);
            }
        }
    }

    public static void injectReportFragment(Activity activity) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            ReportFragment.ReportFragmentCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.ReportFragmentCallbacks());
        }
        FragmentManager fm = activity.getFragmentManager();
        String tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
        // The tag lookup stops repeated calls from adding a second fragment.
        // executePendingTransactions then applies the queued add now rather than later.
        if (fm.findFragmentByTag(tag) == null) {
            fm.beginTransaction().add(new ReportFragment(), tag).commit();
            fm.executePendingTransactions();
        }
    }
}
