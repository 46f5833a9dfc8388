// Stand-in for androidx.compose.ui.platform.TextToolbar under the name some files use.
package unnamed;

public interface Nested extends ToolbarHandle {
}
