// Stand-in for androidx.compose.ui.platform.TextToolbar, the type DispatchFunction casts the held ToolbarHandle to.
package unnamed;

public interface TextToolbar extends ToolbarHandle {
}
