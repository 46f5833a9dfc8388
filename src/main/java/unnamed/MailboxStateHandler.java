/*
 * One Function1 class whose kind field selects one of many small callbacks. They include AskForm
 * and AiState copy updaters, warning loggers, a view-tree search for a view-model store owner,
 * lowercasing of contact addresses, regex-match and HTML-entity helpers, a coroutine dispatcher
 * filter, a map-entry formatter, a snapshot write broadcast, a LazyListState restorer and a
 * sender-then-recipients sequence. Any kind not listed formats a recipient failure. invoke casts
 * its argument to the type the chosen branch expects, so a mismatched argument fails with
 * ClassCastException. Several kinds only return Unit.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.bantamware.carrier.R;
import com.bantamware.carrier.sync.ImapIdleService;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MailboxStateHandler implements Function1 {
    public final int kind;

    public MailboxStateHandler(int kind, IgnoredHandlerArgument value) {
        // Instances made through this constructor always take kind 21, whatever the arguments.
        this.kind = 21;
    }

    public MailboxStateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.kind;
        Object result = null;
        switch (action) {
            case 0:
                AskForm state = (AskForm) obj;
                state.getClass();
                // Cases 0 to 2 return an updated copy of the AskForm state through t2.a; the argument
                // itself is not changed.
                return AskForm.copy(state, null, null, null, true, null, 7);
            case 1:
                AskForm state2 = (AskForm) obj;
                state2.getClass();
                return AskForm.copy(state2, null, "", java.util.Collections.emptyList(), true, null, 1);
            case 2:
                AskForm state3 = (AskForm) obj;
                state3.getClass();
                return AskForm.copy(
                        state3,
                        null,
                        null,
                        null,
                        false,
                        "Local network access is required for this endpoint",
                        7
                );
            case 3:
                AiState state4 = (AiState) obj;
                state4.getClass();
                return AiState.copy(
                        state4,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        "Turn on and save a connector before catching up",
                        255
                );
            case 4:
                // Logs the throwable at warning level and returns normally; nothing is rethrown.
                Log.w("CarrierLiveMailbox", "Could not publish live mail notification state", (Throwable) obj);
                return Unit.INSTANCE;
            case 5:
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                return Unit.INSTANCE;
            case 6:
                ((TraversableNode) obj).getClass();
                throw new ClassCastException();
            case 7:
                ((TraversableNode) obj).getClass();
                throw new ClassCastException();
            case 8:
                LocalConsumerNode node = (LocalConsumerNode) obj;
                ProvidableCompositionLocal viewLocal = AndroidCompositionLocals_androidKt.LocalView;
                node.getClass();
                // The search starts from the View supplied through LocalView at this node's
                // position.
                View view = ((LocalViewValue) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, viewLocal)).view;
                while (true) {
                    if (view == null) {
                        break;
                    }
                    // Returns the first view_tree_view_model_store_owner tag found going upward.
                    // Each step takes its parent from getParentOrViewTreeDisjointParent, and a
                    // parent that is not a View ends the walk with null.
                    Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
                    if (owner != null) {
                        result = owner;
                        break;
                    }
                    ViewParent parent = ViewTreeGestureHelpers.getParentOrViewTreeDisjointParent(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                return result;
            case 9:
                MailItem contact = (MailItem) obj;
                contact.getClass();
                // Locale.ROOT keeps lowercasing the same whatever the device locale is, for
                // example avoiding the Turkish dotless i.
                String lower = contact.address.toLowerCase(Locale.ROOT);
                lower.getClass();
                return lower;
            case 10:
                RegexMatch match = (RegexMatch) obj;
                match.getClass();
                return match.value();
            case 11:
                LayoutCoordinates loc = (LayoutCoordinates) obj;
                return Unit.INSTANCE;
            case 12:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Returns the element only when it is a CoroutineDispatcher, and null otherwise.
                if (!(element instanceof CoroutineDispatcher)) {
                    element = null;
                }
                return element;
            case 13:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder();
                builder.append(str).append(" : ");
                // Object arrays are expanded element by element, so key "ids" with {1, 2} gives
                // "ids : [1, 2]". Primitive arrays and other values use their own toString, and a
                // null value prints "null".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                builder.append(value);
                return builder.toString();
            case 14:
                LayoutCoordinates loc2 = (LayoutCoordinates) obj;
                return Unit.INSTANCE;
            case 15:
                SemanticsReceiver event = (SemanticsReceiver) obj;
                SemanticsPropertiesKt.setRole(event, 0);
                return Unit.INSTANCE;
            case 16:
                // Every listener in SnapshotKt.globalWriteObservers is called with the same argument while SnapshotKt.lock is
                // held.
                synchronized (SnapshotKt.lock) {
                    List observers = SnapshotKt.globalWriteObservers;
                    int size = observers.size();
                    for (int s = 0; s < size; s += 1) {
                        ((Function1) observers.get(s)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                LayoutCoordinates loc3 = (LayoutCoordinates) obj;
                return Unit.INSTANCE;
            case 18:
                Throwable error = (Throwable) obj;
                // The value read here is discarded.
                int ignored = ImapIdleService.j;
                error.getClass();
                Log.w("CarrierImapIdle", "Could not deliver live mailbox state", error);
                return Unit.INSTANCE;
            case 19:
                LayoutCoordinates loc4 = (LayoutCoordinates) obj;
                return Unit.INSTANCE;
            case 20:
                List list = (List) obj;
                // Rebuilds the state from a saved two-element list, so [3, 120] gives new
                // LazyListState(3, 120). A shorter list or non-number entries fail.
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 21:
                RouteResult routeResult = (RouteResult) obj;
                return Unit.INSTANCE;
            case 22:
                TextLayoutInfo info = (TextLayoutInfo) obj;
                return Unit.INSTANCE;
            case 23:
                List list2 = (List) obj;
                return Unit.INSTANCE;
            case 24:
                ChildNode childNode = (ChildNode) obj;
                return Unit.INSTANCE;
            case 25:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 26:
                RegexMatch entity = (RegexMatch) obj;
                entity.getClass();
                // Case 26 decodes only these five entities; any other text, e.g. "&nbsp;", is
                // returned unchanged.
                switch (entity.value()) {
                    case "&lt;":
                        return "<";
                    case "&gt;":
                        return ">";
                    case "&amp;":
                        return "&";
                    case "&quot;":
                        return "\"";
                    case "&apos;":
                        return "'";
                    default:
                        break;
                }
                return entity.value();
            case 27:
                MessageInfo rowData = (MessageInfo) obj;
                rowData.getClass();
                MailItem sender = rowData.sender;
                // Case 27 puts the sender ahead of the items built from rowData.recipients.
                Sequence[] children = new Sequence[]{SequencesKt.sequenceOf(sender), CollectionsKt.asSequence(rowData.recipients)};
                Sequence sourceList = ArraysKt.asSequence(children);
                SequenceIteratorFunction sequenceIterator = new SequenceIteratorFunction(29);
                return new FlatteningSequence(sourceList, IdentityTransform.INSTANCE, sequenceIterator);
            case 28:
                MailItem address = (MailItem) obj;
                address.getClass();
                // Same as kind 9: the address lowercased with Locale.ROOT.
                String lowerAddress = address.address.toLowerCase(Locale.ROOT);
                lowerAddress.getClass();
                return lowerAddress;
            default:
                // Every kind not listed above, including negative ones, formats a failure as
                // "recipient: reason".
                RecipientFailure failure = (RecipientFailure) obj;
                failure.getClass();
                // For example, recipient "bob" with reason "mailbox full" gives "bob: mailbox
                // full".
                return StringAndHashHelpers.concat(failure.recipient, ": ", failure.reason);
        }
    }
}
