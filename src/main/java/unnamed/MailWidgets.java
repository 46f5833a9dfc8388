/*
 * Composable building blocks for the mail screens: the compose form, sender and recipient pickers,
 * a subject field, a message summary row and a body with inline images. All of them draw through
 * the low-level Composer using shared helpers for text, buttons, fields and layout nodes.
 * Restartable functions open a restart group and, when endRestartGroup returns a scope, store an
 * object that can redraw them later. Replace groups wrap the conditional parts so their slots stay
 * aligned across recompositions. Every group a function starts is ended in that same function,
 * except the node opened by open, which its caller closes.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MailWidgets {
    public static final MultiModePolicy defaultPolicy = new MultiModePolicy(19);

    /** An HTML block-level tag, opening or closing. */
    public static final Pattern blockTagRegex = Pattern.compile("</?(p|div|br|blockquote|li|ul|ol|h[1-6]|table|tr)\\b[^>]*>", Pattern.CASE_INSENSITIVE);

    /** The compose screen: ComposeMessageContent draws it, its mode 1 restarts it. */
    public static void ComposeForm(ComposeDraft state, MailAccount account, List contacts, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-1061482547);
        new ComposeMessageContent(onEvent, state, account, contacts).invoke(composer, changed);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures every input and the original changed flags, so a later
            // recomposition of this scope can redraw the form without the caller.
            scope.updateBlock = new ComposeMessageContent(state, account, contacts, onEvent, changed);
        }
    }

    /** The sender: the draft's from address and a choice per account. */
    public static void FromAccountField(List accounts, String from, Function1 onChange, Composer composer, int changed) {
        composer.startReplaceGroup(-1495302541);
        text(composer, "FROM  " + from);
        for (Object item : accounts) {
            String address = ((MailAccount) item).email;
            // Each address gets its own lambda capturing that address, so a tap reports that
            // account's email.
            button(composer, address, "Send from " + address, () -> onChange.invoke(address));
        }
        composer.endReplaceGroup();
    }

    /** A recipients field; contacts matching the address being typed are offered to complete it. */
    public static void RecipientField(String label, String value, List contacts, Function1 onChange, Composer composer, int changed) {
        composer.startReplaceGroup(-1495302540);
        field(composer, label, value, onChange);
        // Only the text after the last comma is matched. For "ann, bo", lastIndexOf gives 3, so
        // cut is 4 and the query is "bo". With no comma, cut is 0 and the whole value is the
        // query.
        int cut = value.lastIndexOf(',') + 1;
        String typed = value.substring(cut).trim().toLowerCase();
        // An empty query offers no suggestions, so a blank field, or one ending in ", ", lists
        // nothing.
        for (Object item : typed.isEmpty() ? List.of() : contacts) {
            MailItem contact = (MailItem) item;
            // Matching is case-insensitive on the address or the display name, and uses the
            // default locale for lowercasing.
            if (contact.address.toLowerCase().contains(typed) || contact.displayName().toLowerCase().contains(typed)) {
                // Picking a contact keeps everything up to and including the last comma, adds a
                // space if there was a comma, then appends the address and ", ". So "ann, bo"
                // becomes "ann, " followed by the address and ", ".
                button(composer, contact.format(), "Use contact " + contact.displayName(),
                        () -> onChange.invoke(value.substring(0, cut) + (cut > 0 ? " " : "") + contact.address + ", "));
            }
        }
        composer.endReplaceGroup();
    }

    /**
     * Just a labelled text field; this function opens no group of its own.
     */
    public static void SubjectField(String label, String value, Function1 onChange, Composer composer, int changed) {
        field(composer, label, value, onChange);
    }

    /**
     * A message row: sender, subject, preview and the label (the folder's name) when given; a tap runs onClick, the check box
     * onLongClick. The row's menu (quick look, lock, delete) comes with the modifier (MessageRowContent); the quick look shown
     * (flagged) and onSecondaryAction, the quick look's toggle, are its.
     */
    public static void MessageSummaryRow(MessageItem message, boolean selected, boolean checked, boolean flagged, MessageBody body, boolean enabled, String label,
            Function0 onClick, Function0 onLongClick, Function0 onSecondaryAction, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1163845390);
        // When selected, a semantics block describing "selected" wraps the caller's modifier
        // before the whole row is made clickable.
        open(composer, "Row", PaddingUtils.clickable(selected ? Clickables.semantics(modifier, described("selected")) : modifier, true, null, new SemanticsRole(0), onClick, 0));
        // A null onLongClick gives a disabled check box.
        button(composer, checked ? "[x]" : "[ ]", onLongClick != null, onLongClick);
        text(composer, message.sender.displayName());
        text(composer, message.subject);
        text(composer, message.preview);
        // Each optional text has its own key pair, so the pairs never collide: unread uses
        // -1163845387 when shown and -1163845386 when hidden, the label uses -1163845389 and
        // -1163845388.
        optionalText(composer, message.isRead ? null : "unread", -1163845387);
        optionalText(composer, label, -1163845389);
        // Closes the Row node that open started above.
        composer.end(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The callbacks go through action, so the restart object receives RowCallback values.
            scope.updateBlock = new MessageSummaryRowRestart(message, selected, checked, flagged, body, enabled, label, action(onClick), action(onLongClick), action(onSecondaryAction),
                    (Modifier) modifier, changed);
        }
    }

    /** A message body's text and its inline images (one labelled Image node each); InlineImagesRestart restarts it. */
    public static void InlineImages(MessageBody body, Map images, Composer composer, int changed) {
        composer.startRestartGroup(-1799012742);
        text(composer, body.text);
        // Images are drawn in the map's iteration order, each labelled with its key's string form.
        // A value that is not a Bitmap fails the cast.
        for (Object entry : images.entrySet()) {
            Map.Entry image = (Map.Entry) entry;
            ImageComposables.image(new BitmapImage((android.graphics.Bitmap) image.getValue()), String.valueOf(image.getKey()), EmptyModifier.INSTANCE, composer);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InlineImagesRestart(body, images, changed, 0);
        }
    }

    /** The action under the callback type the rows take. */
    static RowCallback action(Function0 f) {
        // Null passes through as null, and a RowCallback is reused as it is. Anything else is
        // wrapped in a RowCallback that delegates to it.
        return f == null || f instanceof RowCallback ? (RowCallback) f : new RowCallback() {
            @Override
            public Object invoke() {
                return f.invoke();
            }
        };
    }

    /** Opens a Row, Box or Column node (by kind) with this modifier, as the other screens do; the caller closes it with end(true). */
    static void open(Composer composer, String kind, ModifierChain modifier) {
        // Any kind other than "Row" or "Box", including null, gets the Column policy.
        Object policy = "Row".equals(kind) ? RowKt.measurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48)
                : "Box".equals(kind) ? BoxLayoutFactory.boxMeasurePolicy(Tokens.center, false)
                : ColumnLayout.measurePolicy(Arrangements.top, Alignment.start, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentLocals();
        ModifierChain nodeModifier = ComposeNodes.materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.startReusableNode();
        // While inserting, a new node is created. Otherwise the node already in this slot is
        // reused, and only the updates below apply to it.
        if (composer.inserting) {
            composer.createNode(UiNodeOps.constructor);
        } else {
            composer.useNode();
        }
        ComposeUtils.updateNode(UiNodeOps.setMeasurePolicy, composer, policy);
        ComposeUtils.updateNode(UiNodeOps.setLocals, composer, locals);
        BundleKeys.applyKeyHash(keyHash, composer, UiNodeOps.setKeyHash, composer, UiNodeOps.applyKeyHash);
        ComposeUtils.updateNode(UiNodeOps.setModifier, composer, nodeModifier);
    }

    /** A modifier's tag (testTag). */
    static Modifier tag(String tag) {
        return TestTagKt.testTag(EmptyModifier.INSTANCE, tag);
    }

    /** A semantics block giving the content description. */
    static Function1 described(String description) {
        return receiver -> {
            ContentDescriptions.describe((MenuBuilder) receiver, description);
            return Unit.INSTANCE;
        };
    }

    static void text(Composer composer, String text) {
        TextViews.text(text, null, ThemeColors.text(composer), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    static void optionalText(Composer composer, String text, int key) {
        // Null and empty text are both treated as absent.
        boolean shown = text != null && !text.isEmpty();
        // Different group keys for the shown and hidden cases stop the slot table from reusing one
        // case's state for the other.
        composer.startReplaceGroup(shown ? key : key + 1);
        if (shown) text(composer, text);
        composer.endReplaceGroup();
    }

    static void button(Composer composer, String text, boolean enabled, Function0 onClick) {
        button(composer, text, EmptyModifier.INSTANCE, enabled, onClick);
    }

    /** A button with a content description. */
    static void button(Composer composer, String text, String description, Function0 onClick) {
        button(composer, text, Clickables.semantics(EmptyModifier.INSTANCE, described(description)), true, onClick);
    }

    private static void button(Composer composer, String text, ModifierChain modifier, boolean enabled, Function0 onClick) {
        TextViews.text(text, PaddingUtils.clickable(modifier, enabled, null, new SemanticsRole(0), onClick, 0), ThemeColors.accent(composer), 0L, null,
                0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131064);
    }

    static void field(Composer composer, String label, String value, Function1 onValueChange) {
        // A null value is shown as an empty field.
        MaterialWidgets.textField(value == null ? "" : value, onValueChange, null, true, label(label), composer, 0, 8);
    }

    /** A field's label content: its text. */
    static Function2 label(String label) {
        return (c, changed) -> {
            text((Composer) c, label);
            return Unit.INSTANCE;
        };
    }
}
