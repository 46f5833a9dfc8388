// Stand-in for androidx.compose.ui.focus.FocusRequester (requestFocus).
package unnamed;

import kotlin.jvm.functions.Function0;

public class InputHandler {
    public Function0 onFocusRequest;

    public static boolean requestFocus(InputHandler handler) {
        if (handler.onFocusRequest != null) {
            handler.onFocusRequest.invoke();
            return true;
        }
        return false;
    }
}
