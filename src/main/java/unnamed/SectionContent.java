package unnamed;

import kotlin.jvm.functions.Function2;

/** A compose screen button's content: kind 4 the send button's label, kind 3 an attachment's remove button. */
public final class SectionContent implements Function2 {
    public final int kind;
    public final Object value;

    public SectionContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Integer) obj2) & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextViews.text(kind == 4 ? "SEND" : "Remove", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
