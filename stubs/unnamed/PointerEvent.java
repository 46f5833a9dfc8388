// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (its changes and type).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List changes;
    public final int type;

    public PointerEvent(List changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
