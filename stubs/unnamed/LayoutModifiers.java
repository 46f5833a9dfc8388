// Modifier helpers that hand on to the Compose stand-in (materialize has no composed elements to expand), and
// toggleSpan, which toggles a text style.
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier clickable(ModifierChain modifier, boolean enabled, String onClickLabel, SemanticsRole role, Function0 onClick, int mask) {
        return PaddingUtils.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    public static Modifier padding(ModifierChain modifier, float horizontal, float vertical) {
        return PaddingUtils.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return PaddingUtils.paddingHorizontal(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingEdges(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtils.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier materialize(Composer composer, ModifierChain modifier) {
        return (Modifier) modifier;
    }

    /**
     * Removes the style from the selected text where the selection already has it, else applies it there, and reports
     * the new text and its HTML as the editor's text watcher does. An empty selection changes nothing.
     */
    public static void toggleSpan(EditText editText, Object span, Function1 onChange) {
        Editable text = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start < 0 || start >= end) {
            return;
        }
        boolean removed = false;
        for (Object existing : text.getSpans(start, end, span.getClass())) {
            if (!(span instanceof StyleSpan) || ((StyleSpan) existing).getStyle() == ((StyleSpan) span).getStyle()) {
                text.removeSpan(existing);
                removed = true;
            }
        }
        if (!removed) {
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (onChange != null) {
            onChange.invoke(new RichTextValue(text.toString(), Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim()));
        }
    }
}
