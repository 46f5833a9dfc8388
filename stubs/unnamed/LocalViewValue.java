// Stand-in for the value of a CompositionLocal wrapping a View (LocalView's, as MailboxStateHandler reads it).
package unnamed;

import android.view.View;

public final class LocalViewValue {
    public final View view;

    public LocalViewValue(View view) {
        this.view = view;
    }
}
