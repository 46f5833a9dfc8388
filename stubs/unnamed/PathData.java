// Stand-in for androidx.compose.ui.graphics.Brush (a vector path's fill).
package unnamed;

public class PathData {
}
