// Stand-in for androidx.compose.ui.viewinterop.AndroidView(factory, modifier): an "AndroidView" node holding the View that factory makes
// from LocalContext on the node's first pass (nothing is laid out or drawn; ComposeHostView types into and selects in a text view there).
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class AndroidViews {
    private AndroidViews() {
    }

    public static void view(Function1 factory, Object modifier, Composer composer, int changed) {
        ScreenNode node = MaterialNodes.open(composer, "AndroidView", modifier);
        if (node.view == null) node.view = (View) factory.invoke((Context) composer.consume(AndroidLocals.CONTEXT));
        composer.end(true);
    }
}
