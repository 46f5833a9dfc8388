// Stand-in for androidx.compose.ui.platform.WindowInfoImpl (isWindowFocused state).
package unnamed;

public final class WindowInfoHolder implements WindowInfoSource {
    public final AnimatedState windowFocused = new AnimatedState(Boolean.TRUE);
}
