/*
 * Restart function for the inline images section. When invoked with a Composer, it calls
 * MailWidgets.InlineImages again with the captured message body and image map. Both switch
 * branches make the same call, so the mode value does not change what is drawn.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InlineImagesRestart implements Function2 {
    public final int mode;
    public final MessageBody body;
    public final Map images;

    public InlineImagesRestart(MessageBody body, Map images, int marker, int mode) {
        this.mode = mode;
        this.body = body;
        this.images = images;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Map map = this.images;
        MessageBody thread = this.body;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                MailWidgets.InlineImages(thread, map, composer, RuntimeHelpers.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                MailWidgets.InlineImages(thread, map, composer, RuntimeHelpers.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
