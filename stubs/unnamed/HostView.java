// Stand-in for androidx.compose.ui.platform.AndroidComposeView as the code reaches it (the view, its focus owner).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public final FocusOwner focusOwner = new FocusOwner() {
    };

    public HostView(Context context) {
        super(context);
    }

    public final FocusOwner getFocusOwner() {
        return focusOwner;
    }
}
