/*
 * Reports each finished edit of an EditText to the callback currently held in sinkProvider. The
 * edit is sent as a RichTextValue of the plain text and the trimmed HTML from Html.toHtml.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

public final class HtmlEditWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Read on every edit, so a replaced callback takes effect at once.
     */
    public final ValueState sinkProvider;

    public HtmlEditWatcher(EditText editText, ValueState sinkProvider) {
        this.editText = editText;
        this.sinkProvider = sinkProvider;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Edits made while the view's tag equals "carrier-rich-update" are not reported, and
        // neither is a null editable.
        if (CoroutineUtils.areEqual(this.editText.getTag(), "carrier-rich-update") || editable == null) {
            return;
        }
        ((Function1) this.sinkProvider.getValue()).invoke(new RichTextValue(editable.toString(), StringUtils.trim(Html.toHtml(editable, 0)).toString()));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
