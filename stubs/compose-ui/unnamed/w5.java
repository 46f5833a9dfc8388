// Stand-in for the holder whose field h is the compose view (Owner).
package unnamed;

public class w5 {
    public HostView h;
}
