package unnamed;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Defaults2 {
    /**
     * A single shared instance, built once when the class loads.
     */
    public static final bz defaultPolicy = new bz(19);

    /** An HTML block-level tag, opening or closing. */
    public static final Pattern blockTagRegex = Pattern.compile("</?(p|div|br|blockquote|li|ul|ol|h[1-6]|table|tr)\\b[^>]*>", Pattern.CASE_INSENSITIVE);

    /** The compose screen: ComposeMessageContent draws it, its mode 1 restarts it. */
    public static void ComposeForm(ThreadDetails state, MailAccount account, List contacts, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-1061482547);
        new ComposeMessageContent(onEvent, state, account, contacts).invoke(composer, changed);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeMessageContent(state, account, contacts, onEvent, changed);
        }
    }

    /** The sender: the draft's from address and a choice per account. */
    public static void FromAccountField(List accounts, String from, Function1 onChange, Composer composer, int changed) {
        composer.startReplaceGroup(-1495302541);
        text(composer, "FROM  " + from);
        for (Object item : accounts) {
            String address = ((MailAccount) item).email;
            ScreenNode choice = open(composer, "Button", null);
            choice.text = address;
            choice.label = "Send from " + address;
            choice.onClick = () -> onChange.invoke(address);
            composer.end(true);
        }
        composer.endReplaceGroup();
    }

    /** A recipients field; contacts matching the address being typed are offered to complete it. */
    public static void RecipientField(String label, String value, List contacts, Function1 onChange, Composer composer, int changed) {
        composer.startReplaceGroup(-1495302540);
        field(composer, label, value, onChange);
        int cut = value.lastIndexOf(',') + 1;
        String typed = value.substring(cut).trim().toLowerCase();
        for (Object item : typed.isEmpty() ? List.of() : contacts) {
            MailItem contact = (MailItem) item;
            if (contact.address.toLowerCase().contains(typed) || contact.displayName().toLowerCase().contains(typed)) {
                ScreenNode choice = open(composer, "Button", null);
                choice.text = contact.format();
                choice.label = "Use contact " + contact.displayName();
                choice.onClick = () -> onChange.invoke(value.substring(0, cut) + (cut > 0 ? " " : "") + contact.address + ", ");
                composer.end(true);
            }
        }
        composer.endReplaceGroup();
    }

    public static void SubjectField(String label, String value, Function1 onChange, Composer composer, int changed) {
        field(composer, label, value, onChange);
    }

    /** A message row: sender, subject and preview; a tap runs onClick, the check box onLongClick, the labelled button (only when enabled) onSecondaryAction. */
    public static void MessageSummaryRow(MessageItem message, boolean selected, boolean checked, boolean flagged, MessageBody body, boolean enabled, String label,
            Function0 onClick, Function0 onLongClick, Function0 onSecondaryAction, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1163845390);
        ScreenNode row = open(composer, "Row", modifier);
        row.onClick = onClick;
        button(composer, checked ? "[x]" : "[ ]", onLongClick != null, onLongClick);
        row.label = selected ? "selected" : null;
        text(composer, message.sender.displayName());
        text(composer, message.subject);
        text(composer, message.preview);
        optionalText(composer, message.isRead ? null : "unread", -1163845387);
        composer.startReplaceGroup(label != null && onSecondaryAction != null ? -1163845389 : -1163845388);
        if (label != null && onSecondaryAction != null) button(composer, label, enabled, onSecondaryAction);
        composer.endReplaceGroup();
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ImapSyncLoop(message, selected, checked, flagged, body, enabled, label, action(onClick), action(onLongClick), action(onSecondaryAction),
                    (Modifier) modifier, changed);
        }
    }

    /** A message body's text and its inline images (one labelled Image node each); MapRunnable restarts it. */
    public static void InlineImages(MessageBody body, Map images, Composer composer, int changed) {
        composer.startRestartGroup(-1799012742);
        text(composer, body.text);
        for (Object id : images.keySet()) {
            open(composer, "Image", null).label = String.valueOf(id);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MapRunnable(body, images, changed, 0);
        }
    }

    private static ActionRequest action(Function0 f) {
        return f == null || f instanceof ActionRequest ? (ActionRequest) f : new ActionRequest() {
            @Override
            public Object invoke() {
                return f.invoke();
            }
        };
    }

    static ScreenNode open(Composer composer, String kind, Object modifier) {
        return MaterialNodes.open(composer, kind, modifier);
    }

    static void text(Composer composer, String text) {
        TextViews.text(text, null, ThemeColors.text(composer), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    static void optionalText(Composer composer, String text, int key) {
        boolean shown = text != null && !text.isEmpty();
        composer.startReplaceGroup(shown ? key : key + 1);
        if (shown) text(composer, text);
        composer.endReplaceGroup();
    }

    static void button(Composer composer, String text, boolean enabled, Function0 onClick) {
        ScreenNode node = open(composer, "Button", null);
        node.text = text;
        node.enabled = enabled;
        node.onClick = onClick;
        composer.end(true);
    }

    static void field(Composer composer, String label, String value, Function1 onValueChange) {
        ScreenNode node = open(composer, "TextField", null);
        node.label = label;
        node.fieldValue = value == null ? "" : value;
        node.onValueChange = onValueChange;
        composer.end(true);
    }
}
