// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo: which fragment asked, with which request code.
package unnamed;

public final class LaunchedRequest {
    public final String who;
    public final int requestCode;

    public LaunchedRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
