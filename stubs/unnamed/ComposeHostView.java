// Compose stand-in: the Android View hosting one composition (in place of ComposeView/setContent); recomposition runs on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public class ComposeHostView extends FrameLayout {
    public final ScreenNode root = new ScreenNode("Root");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(handler::post)));
    private final UiComposer composer = new UiComposer(this, root, scope);
    private boolean posted;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** Composes content (a Function2 of Composer and changed flags) at the root, with LocalContext provided as this view's context. */
    public void setContent(Function2 content) {
        composer.composeRoot((c, changed) -> {
            ((Composer) c).provide(new ProvidedValue[] {AndroidLocals.CONTEXT.provides(getContext())}, content, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    final boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    final void postMain(Runnable r) {
        handler.post(r);
    }

    final void schedule() {
        if (posted) return;
        posted = true;
        handler.post(this::runPending);
    }

    /** Recomposes now what state writes invalidated. */
    public void runPending() {
        posted = false;
        composer.recomposeInvalid();
    }

    public String dump() {
        return root.dump();
    }

    public ScreenNode find(String key) {
        return root.find(key);
    }

    /** Clicks the node with this text, tag or label: the nearest clickable node holding it runs, if enabled; a node's action of this label runs. */
    public boolean click(String key) {
        for (ScreenNode n = find(key); n != null; n = n.parent) {
            if (n.actions.containsKey(key)) {
                n.actions.get(key).invoke();
                runPending();
                return true;
            }
            if (n.onClick != null) {
                if (!n.enabled) return false;
                n.onClick.invoke();
                runPending();
                return true;
            }
        }
        return false;
    }

    /** Flings across the node with this text, tag or label: the nearest node taking flings gets the velocity. */
    public boolean fling(String key, float velocity) {
        for (ScreenNode n = find(key); n != null; n = n.parent) {
            if (n.onFling != null) {
                n.onFling.invoke(velocity);
                runPending();
                return true;
            }
        }
        return false;
    }

    /** Types value into the text field with this tag or label (or a text field inside that node) in place of its text. */
    public boolean setText(String key, String value) {
        ScreenNode n = field(key);
        if (n == null || !n.enabled) return false;
        if (n.view instanceof EditText) ((EditText) n.view).getText().replace(0, ((EditText) n.view).length(), value);
        else n.onValueChange.invoke(value);
        runPending();
        return true;
    }

    /** Types text at the cursor of the EditText with this tag or label, in place of its selection, as a keyboard does. */
    public boolean type(String key, String text) {
        EditText editText = editText(key);
        if (editText == null) return false;
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        editText.getText().replace(Math.max(start, 0), Math.max(end, 0), text);
        runPending();
        return true;
    }

    /** Selects from start to end in the EditText with this tag or label (the cursor when they are equal). */
    public boolean select(String key, int start, int end) {
        EditText editText = editText(key);
        if (editText == null) return false;
        editText.setSelection(start, end);
        return true;
    }

    /** The EditText the text field found by this key holds, or null. */
    private EditText editText(String key) {
        ScreenNode n = field(key);
        return n != null && n.view instanceof EditText ? (EditText) n.view : null;
    }

    private ScreenNode field(String key) {
        ScreenNode n = null;
        for (ScreenNode at = find(key); at != null && n == null; at = at.parent) n = field(at);
        return n;
    }

    private static ScreenNode field(ScreenNode n) {
        if (n == null || n.onValueChange != null || n.view instanceof EditText) return n;
        for (ScreenNode c : n.children) {
            ScreenNode f = field(c);
            if (f != null) return f;
        }
        return null;
    }
}
