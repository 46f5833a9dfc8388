// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager as a render call receives it.
package unnamed;

public class SelectionControl extends SyncOptions {
}
