// Stand-in for androidx.compose.foundation.text.CoreTextFieldKt.notifyFocusedRect: there is no soft keyboard to tell.
package unnamed;

public final class TextFieldHelpers {
    public static void notifyFocusedArea(EditorState state, TextFieldValue value, OffsetMapper offsetMapping) {
    }
}
