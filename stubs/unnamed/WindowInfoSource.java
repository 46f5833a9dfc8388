// Stand-in for androidx.compose.ui.platform.WindowInfo.
package unnamed;

public interface WindowInfoSource {
}
