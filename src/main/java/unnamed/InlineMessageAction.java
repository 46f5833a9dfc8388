/*
 * Renders the quick-look preview of one message as a three-argument function of the animated
 * visibility scope, the Composer and the change bits, and always returns Unit. The preview gets
 * the stored message, callbacks, header flag and content key.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class InlineMessageAction implements Function3 {

    public final MessageInfo message;

    public final MessageBody callbacks;

    public final boolean showHeader;

    public final String contentKey;

    public InlineMessageAction(MessageInfo message, MessageBody callbacks, boolean showHeader, String contentKey) {
        this.message = message;
        this.callbacks = callbacks;
        this.showHeader = showHeader;
        this.contentKey = contentKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Throws NullPointerException if the scope is null.
        scope.getClass();
        // With mask 17, shouldExecute is told whether bits 0 and 4 differ from the pattern 16.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            MessageInfo messageInfo = this.message;
            // The test tag is 'inline-message-' plus the id, so id 42 gives 'inline-message-42'.
            AccountScreens.QuickLookPreview(messageInfo, this.callbacks, this.showHeader, this.contentKey, TestTagKt.testTag(ModifierCompanion.INSTANCE, "inline-message-" + messageInfo.id), composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
