/*
 * Toggles a text style on the EditText currently held in state. Kind 0 toggles bold (StyleSpan 1),
 * kind 1 toggles italic (StyleSpan 2), and any other kind toggles underline. Both the EditText and
 * the callback passed to toggleSpan are read from state at call time, so the latest values are
 * used. When no EditText is held yet, the call does nothing.
 */
package unnamed;

import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditTextSpanAction implements ValueProvider {

    public final int kind;

    public final MutableState editText;
    public final MutableState spanSource;

    public EditTextSpanAction(MutableState editText, MutableState spanSource, int kind) {
        this.kind = kind;
        this.editText = editText;
        this.spanSource = spanSource;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                EditText editText = (EditText) this.editText.getValue();
                if (editText != null) {
                    LayoutModifiers.toggleSpan(editText, new StyleSpan(1), (Function1) this.spanSource.getValue());
                }
                return unit;
            case 1:
                EditText editText2 = (EditText) this.editText.getValue();
                if (editText2 != null) {
                    LayoutModifiers.toggleSpan(editText2, new StyleSpan(2), (Function1) this.spanSource.getValue());
                }
                return unit;
            default:
                EditText editText3 = (EditText) this.editText.getValue();
                if (editText3 != null) {
                    LayoutModifiers.toggleSpan(editText3, new UnderlineSpan(), (Function1) this.spanSource.getValue());
                }
                return unit;
        }
    }
}
