// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (a = changes, f = type).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List a;
    public final int f;

    public PointerEvent(List changes, int type) {
        this.a = changes;
        this.f = type;
    }
}
