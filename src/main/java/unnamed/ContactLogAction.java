/*
 * A semantics callback that sets a content description for a contact on a SemanticsReceiver. The
 * kind given at construction chooses between a sender label and a contact label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContactLogAction implements Function1 {
    /**
     * Chooses the branch in invoke; only 0 has its own branch.
     */
    public final int kind;
    public final MailItem contact;

    public ContactLogAction(MailItem contact, int kind) {
        this.kind = kind;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.kind;
        Unit unit = Unit.INSTANCE;
        MailItem item = this.contact;
        // A null receiver fails at getClass in either branch.
        SemanticsReceiver event = (SemanticsReceiver) obj;
        // Kind 0 labels the event with the raw address; every other kind uses displayName(). Both
        // return the shared Unit.INSTANCE.
        switch (action) {
            case 0:
                event.getClass();
                SemanticsPropertiesKt.setContentDescription(event, "Send from " + item.address);
                return unit;
            default:
                event.getClass();
                SemanticsPropertiesKt.setContentDescription(event, "Use contact " + item.displayName());
                return unit;
        }
    }
}
