// Stand-in for WorkManager's NetworkRequestConstraintController (API 28+): the network constraint asked of the ConnectivityManager.
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityConstraint implements ConstraintCheck {
    public final ConnectivityManager manager;

    public ConnectivityConstraint(ConnectivityManager manager) {
        this.manager = manager;
    }
}
