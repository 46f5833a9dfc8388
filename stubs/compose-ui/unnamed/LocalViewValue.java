// Stand-in for the value of a CompositionLocal wrapping a View (a = the view).
package unnamed;

import android.view.View;

public final class LocalViewValue {
    public final View a;

    public LocalViewValue(View a) {
        this.a = a;
    }
}
