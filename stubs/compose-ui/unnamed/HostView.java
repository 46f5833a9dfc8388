// Stand-in for androidx.compose.ui.platform.AndroidComposeView as the code reaches it (the view, its focus owner).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public final fg0 focusOwner = new fg0() {
    };

    public HostView(Context context) {
        super(context);
    }

    public final fg0 getFocusOwner() {
        return focusOwner;
    }
}
