/*
 * Bundles twenty-nine numbered branches plus a default into one Function1, selected by kind. They
 * cover menu builders, key and label extractors for folders, attachments and mail items, and
 * string formatters. The rest are state updaters that return modified copies of message, draft, AI
 * and ask-form state. invoke casts its argument to the type its branch expects, so any other type
 * fails with ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class LabelFunction implements Function1 {
    /**
     * Fixed at construction; any value outside 0 to 28, negative values included, runs the default
     * branch.
     */
    public final int kind;

    public LabelFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj0) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                MenuBuilder menu = (MenuBuilder) obj0;
                menu.getClass();
                KProperty[] properties = MenuActions.properties;
                // Adds the MenuKeys.marker group with Unit as its value; kind 8 does the same.
                menu.addGroup(MenuKeys.marker, unit);
                return unit;
            }
            case 1: {
                MailFolder folder = (MailFolder) obj0;
                folder.getClass();
                // Kinds 1, 3 and 6 read one identifying field of the item. Kinds 2, 4 and 7 ignore
                // the argument and return a constant string.
                return folder.id;
            }
            case 2:
                return "folder";
            case 3: {
                FolderRow holder = (FolderRow) obj0;
                holder.getClass();
                return holder.entry.id;
            }
            case 4:
                return "folder";
            case 5: {
                MenuBuilder menu = (MenuBuilder) obj0;
                menu.getClass();
                MenuActions.addAction(menu, "Save all attachments");
                return unit;
            }
            case 6: {
                AttachmentInfo attachmentInfo = (AttachmentInfo) obj0;
                attachmentInfo.getClass();
                return attachmentInfo.name;
            }
            case 7:
                return "attachment";
            case 8: {
                MenuBuilder menu = (MenuBuilder) obj0;
                menu.getClass();
                KProperty[] properties = MenuActions.properties;
                menu.addGroup(MenuKeys.marker, unit);
                return unit;
            }
            case 9: {
                MailItem mailItem = (MailItem) obj0;
                mailItem.getClass();
                return mailItem.name + " " + mailItem.address;
            }
            // The Long is unboxed, which throws on null, but its value is not used; the result is
            // always ?.
            case 10: {
                ((Long) obj0).longValue();
                String[] values = Labels.values;
                return "?";
            }
            case 11: {
                String body = (String) obj0;
                body.getClass();
                // Prefixes m. to the string, so abc becomes m.abc.
                return "m.".concat(body);
            }
            case 12: {
                TextRecord collection = (TextRecord) obj0;
                collection.getClass();
                // Returns the first value that is not blank. When all values are blank or there
                // are none, Errors.noSuchElement is called; null is returned only if that
                // call returns.
                Iterator it2 = ListUtils.iterableOf(collection.values()).iterator();
                while (it2.hasNext()) {
                    String next = (String) it2.next();
                    if (!TextChecks.isBlank(next)) {
                        return next;
                    }
                }
                Errors.noSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
            case 13: {
                String body2 = (String) obj0;
                body2.getClass();
                // Quotes the string CSV-style: every quote is doubled and the result is wrapped in
                // quotes, so a"b becomes "a""b".
                return BundleKeys.concat("\"", StringEdits.replaceAll(body2, "\"", "\"\""), "\"");
            }
            case 14: {
                TextRecord collection2 = (TextRecord) obj0;
                collection2.getClass();
                // Trims the label and passes it through TextChecks.clean. It then lower-cases with
                // Locale.ROOT, so the result does not depend on the device locale.
                String s = TextChecks.clean(TextChecks.trim(collection2.label()).toString()).toLowerCase(Locale.ROOT);
                s.getClass();
                return s;
            }
            case 15: {
                String body3 = (String) obj0;
                body3.getClass();
                // Prefixes "> " to the string, so hi becomes > hi.
                return "> ".concat(body3);
            }
            case 16: {
                ComposeDraft threadDetails = (ComposeDraft) obj0;
                threadDetails.getClass();
                // Returns a ComposeDraft.copy of the draft in which only the ninth argument is
                // non-null, set to true.
                return ComposeDraft.copy(threadDetails, null, null, null, null, null, null, null, null, true, null, 1023);
            }
            case 17: {
                MessageItem emailItem = (MessageItem) obj0;
                emailItem.getClass();
                // Kinds 17 and 18 return copies with expanded or selected negated. Kinds 19 and 20
                // are identical and negate locked.
                return MessageItem.copy(emailItem, false, !emailItem.expanded, false, false, false, 0, null, null, null, 65279);
            }
            case 18: {
                MessageItem emailItem = (MessageItem) obj0;
                emailItem.getClass();
                return MessageItem.copy(emailItem, !emailItem.selected, false, false, false, false, 0, null, null, null, 65407);
            }
            case 19: {
                MessageItem emailItem = (MessageItem) obj0;
                emailItem.getClass();
                return MessageItem.copy(emailItem, false, false, false, !emailItem.locked, false, 0, null, null, null, 64511);
            }
            case 20: {
                MessageItem emailItem = (MessageItem) obj0;
                emailItem.getClass();
                return MessageItem.copy(emailItem, false, false, false, !emailItem.locked, false, 0, null, null, null, 64511);
            }
            case 21: {
                MailItem mailItem = (MailItem) obj0;
                mailItem.getClass();
                String email = mailItem.address;
                String name = mailItem.name;
                // A non-blank name gives name <address>, so name N and address A give N <A>; a
                // blank name gives the address alone.
                return !TextChecks.isBlank(name) ? new StringBuilder(name).append(" <").append(email).append(">").toString() : email;
            }
            case 22: {
                // Cases 22 to 27 return AiState copies. Some carry a user-facing message,
                // the others set one of the boolean arguments to true.
                AiState alphaState = (AiState) obj0;
                alphaState.getClass();
                return AiState.copy(alphaState, false, null, null, null, null, false, false, null, "Local network access is required for this endpoint", 191);
            }
            case 23: {
                AiState alphaState = (AiState) obj0;
                alphaState.getClass();
                return AiState.copy(alphaState, false, null, null, null, null, true, false, null, null, 95);
            }
            case 24: {
                AiState alphaState = (AiState) obj0;
                alphaState.getClass();
                return AiState.copy(alphaState, false, null, null, null, null, false, false, null, "Turn on and save a connector before asking Carrier", 255);
            }
            case 25: {
                AiState alphaState = (AiState) obj0;
                alphaState.getClass();
                return AiState.copy(alphaState, false, null, null, null, null, false, false, null, "Turn on and save a connector before scanning", 255);
            }
            case 26: {
                AiState alphaState = (AiState) obj0;
                alphaState.getClass();
                return AiState.copy(alphaState, false, null, null, null, null, false, true, null, null, 63);
            }
            case 27: {
                AiState alphaState = (AiState) obj0;
                alphaState.getClass();
                return AiState.copy(alphaState, false, null, null, null, null, false, true, null, null, 63);
            }
            case 28: {
                AskForm alpha = (AskForm) obj0;
                alpha.getClass();
                // Kind 28 and the default both return AskForm copies with false as the fourth
                // argument. Only the message differs: kind 28 prompts for a question, and the
                // default reports that the connector is off.
                return AskForm.copy(alpha, null, null, null, false, "Ask a question about your cached mail", 15);
            }
            default: {
                AskForm alpha = (AskForm) obj0;
                alpha.getClass();
                return AskForm.copy(alpha, null, null, null, false, "The intelligence connector is off", 15);
            }
        }
    }
}
