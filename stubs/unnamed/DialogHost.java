// Stand-in for androidx.fragment.app.DialogFragment: whether it shows as a dialog.
package unnamed;

public class DialogHost {
    public boolean showsDialog = true;
}
