/*
 * An action that first sets the dialog's visibility state to false and then sends an event
 * carrying the folder's id to onEvent. Kind 0 sends a FolderPrimaryEvent, and every other kind
 * sends a FolderSecondaryEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FlagDispatcher implements ActionRequest {
  public final int kind;
  public final Function1 onEvent;
  public final MailFolder folder;
  public final MutableState dialogVisible;

  public FlagDispatcher(Function1 onEvent, MailFolder folder, MutableState dialogVisible, int kind) {
    this.kind = kind;
    this.onEvent = onEvent;
    this.folder = folder;
    this.dialogVisible = dialogVisible;
  }

  @Override // unnamed.ActionRequest
  public final Object perform() {
    int i = this.kind;
    MailFolder folder = this.folder;
    Function1 function1 = this.onEvent;
    MutableState mutableState = this.dialogVisible;
    Unit unit = Unit.INSTANCE;
    // Both branches clear visibility before invoking the callback, so the callback always runs
    // with the dialog already marked hidden.
    switch (i) {
        case 0:
            mutableState.setValue(Boolean.FALSE);
            function1.invoke(new FolderPrimaryEvent(folder.id));
            return unit;
        default:
            mutableState.setValue(Boolean.FALSE);
            function1.invoke(new FolderSecondaryEvent(folder.id));
            return unit;
    }
  }
}
