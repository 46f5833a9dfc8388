// Stand-in for the value of a CompositionLocal wrapping a View (a = the view).
package unnamed;

import android.view.View;

public final class gf2 {
    public final View a;

    public gf2(View a) {
        this.a = a;
    }
}
