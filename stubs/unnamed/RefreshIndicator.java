// Compose stand-in: PullToRefreshDefaults.Indicator: a RefreshIndicator node, labelled while refreshing.
package unnamed;

/**
 * Only records a node labelled while refreshing; state, colors and threshold are ignored.
 */
public final class RefreshIndicator {
    public static final RefreshIndicator INSTANCE = new RefreshIndicator();

    public void draw(ScrollRef state, boolean refreshing, Object modifier, long containerColor, long color, float threshold, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1415271419);
        ScreenNode node = MaterialNodes.open(composer, "RefreshIndicator", modifier);
        node.label = refreshing ? "Refreshing" : null;
        composer.end(true);
        composer.endReplaceGroup();
    }
}
