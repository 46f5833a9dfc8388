// Stand-in for androidx.compose.ui.autofill.AndroidAutofillManager (the view, the platform manager, a scratch rect).
package unnamed;

import android.graphics.Rect;

public final class AutofillBridge {
    public final Rect bounds = new Rect();
    public final ServiceHolder managerHolder;
    public final HostView view;

    public AutofillBridge(ServiceHolder managerHolder, HostView view) {
        this.managerHolder = managerHolder;
        this.view = view;
    }
}
