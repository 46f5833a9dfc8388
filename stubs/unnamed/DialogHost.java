// Stand-in for androidx.fragment.app.DialogFragment: whether it shows as a dialog, and the View its onCreateView made.
package unnamed;

import android.view.View;

public class DialogHost {
    public boolean showsDialog = true;
    public View view;
}
