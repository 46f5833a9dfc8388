// Stand-in for ComposedModifierKt.materialize and the body editor composable of the compose form (a text field over the quoted text; typing goes through an EditText with the HtmlEditWatcher).
package unnamed;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeNodes {
    public static Modifier materialize(Composer composer, ModifierChain modifier) {
        return (Modifier) modifier;
    }

    public static void BodyEditor(String body, String quotedText, Function1 onBodyChange, ModifierChain modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1411061394);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeOps.constructor);
        } else {
            composer.useNode();
        }
        composer.set(modifier, UiNodeOps.setModifier);
        ScreenNode field = composer.currentNode();
        field.kind = "TextField";
        field.label = "BODY";
        field.fieldValue = body;
        // An edit goes through an EditText whose HtmlEditWatcher hands it on as plain text and HTML;
        // the EditText is made per edit, not at each composition.
        field.onValueChange = value -> {
            EditText editor = new EditText(composer.host.getContext());
            editor.addTextChangedListener(new HtmlEditWatcher(editor, new ValueState(onBodyChange)));
            editor.setText((String) value);
            return Unit.INSTANCE;
        };
        composer.end(true);
        if (quotedText != null && !quotedText.isEmpty()) {
            composer.startReplaceGroup(-1411061393);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeOps.constructor);
            } else {
                composer.useNode();
            }
            ScreenNode quoted = composer.currentNode();
            quoted.kind = "Text";
            quoted.text = quotedText;
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1411061392);
            composer.end(false);
        }
        composer.end(false);
    }
}
