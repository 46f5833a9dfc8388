package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A compose field's change callback (field 4 from, 5 to, 6 cc, 7 bcc, 8 subject, 9 body). To and
 * subject send their own mutations; the other fields send this class again, carrying the value.
 */
public final class ComposeFieldChange implements Function1, Mutation {
    public final Function1 onEvent;
    public final int field;
    public final Object value;

    public ComposeFieldChange(Function1 onEvent, int field) {
        this(onEvent, field, null);
    }

    public ComposeFieldChange(Function1 onEvent, int field, Object value) {
        this.onEvent = onEvent;
        this.field = field;
        this.value = value;
    }

    @Override
    public final Object invoke(Object value) {
        if (field == 5) return onEvent.invoke(new SetComposeToAction((String) value));
        if (field == 8) return onEvent.invoke(new SetComposeSubject((String) value));
        return onEvent.invoke(new ComposeFieldChange(null, field, value));
    }
}
