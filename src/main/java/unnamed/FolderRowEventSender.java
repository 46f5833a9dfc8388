/*
 * Sends an event built from the folder row's current state value to the target. Kind 0 sends
 * OpenFolderAction, and any other kind sends ScrollEvent. The value is read when invoked, not when
 * constructed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderRowEventSender implements ValueProvider {

    public final int kind;

    public final Function1 target;
    public final FolderRow holder;

    public FolderRowEventSender(Function1 target, FolderRow holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.target.invoke(new OpenFolderAction(this.holder.state.value));
                return unit;
            default:
                this.target.invoke(new ScrollEvent(this.holder.state.value));
                return unit;
        }
    }
}
