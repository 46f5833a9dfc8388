// Stand-in for androidx.fragment.app.FragmentController: the fragment manager it drives.
package unnamed;

public final class HostController {
    public final FragmentHost manager = new FragmentHost();
}
