// Stand-in for the holder whose field composeView is the compose view (Owner).
package unnamed;

public class ComposeViewHolder {
    public HostView composeView;
}
