package unnamed;

import android.content.Context;
import android.text.Html;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/** The compose form's body editor, and the modifier materializing that the screens call under this class's name. */
public final class ComposeNodes {
    public static Modifier materialize(Composer composer, ModifierChain modifier) {
        return LayoutModifiers.materialize(composer, modifier);
    }

    /**
     * The editable body: the rich-text EditText itself (an interop view described as the rich message body), whose HtmlEditWatcher hands
     * its edits on as plain text and HTML; Bold, Italic and Underline toggle that style on its selection (EditTextSpanAction 0, 1, 2).
     * The EditText starts from the body's HTML (htmlBody) or its text.
     */
    public static void BodyEditor(String body, String htmlBody, Function1 onBodyChange, ModifierChain modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1411061394);
        Object remembered = composer.rememberedValue();
        if (remembered == Slots.EMPTY) {
            EditText editor = new EditText((Context) composer.consume(AndroidLocals.CONTEXT));
            editor.setTag("carrier-rich-update");
            editor.setText(htmlBody != null && !htmlBody.isEmpty() ? Html.fromHtml(htmlBody, Html.FROM_HTML_MODE_LEGACY) : body);
            editor.setTag(null);
            remembered = new ValueState(editor);
            composer.updateRememberedValue(remembered);
        }
        ValueState editText = (ValueState) remembered;
        Object sink = composer.rememberedValue();
        if (sink == Slots.EMPTY) {
            sink = new ValueState(onBodyChange);
            ((EditText) editText.getValue()).addTextChangedListener(new HtmlEditWatcher((EditText) editText.getValue(), (ValueState) sink));
            composer.updateRememberedValue(sink);
        }
        ValueState bodySink = (ValueState) sink;
        bodySink.setValue(onBodyChange);
        AndroidViews.view(context -> editText.getValue(), Clickables.semantics(modifier, new ValueTransform(15)), composer, 0);
        MailWidgets.button(composer, "Bold", true, new EditTextSpanAction(editText, bodySink, 0));
        MailWidgets.button(composer, "Italic", true, new EditTextSpanAction(editText, bodySink, 1));
        MailWidgets.button(composer, "Underline", true, new EditTextSpanAction(editText, bodySink, 2));
        composer.end(false);
    }
}
