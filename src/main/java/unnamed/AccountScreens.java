/*
 * Renders the app's screens from one MailUiState snapshot into composer nodes. Root picks exactly
 * one main view: the account setup form when state.setup is set, else the compose form when a
 * draft exists, else the mailbox with its toolbar, optional panels and three panes. Nearly every
 * user action is wrapped as an action object and passed to one remembered handler bound to the
 * view model's onAction; a few buttons call view-model methods directly. Per-row and per-dialog UI
 * flags live in composer slots, which rememberedValue hands out in call order. Each conditional
 * part sits in a replace group whose key differs per branch, so slots from one branch are never
 * reused by the other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import static unnamed.MailWidgets.action;
import static unnamed.MailWidgets.button;
import static unnamed.MailWidgets.described;
import static unnamed.MailWidgets.field;
import static unnamed.MailWidgets.open;
import static unnamed.MailWidgets.optionalText;
import static unnamed.MailWidgets.tag;
import static unnamed.MailWidgets.text;

/**
 * The app's screens: the root screen of MainActivity (account setup, the three mail panes, the
 * compose screen, the intelligence panels and the feedback line) and the screen parts the
 * content lambdas call (avatar, thread content, quick look, message row). The panes compose
 * these parts: list rows (MessageRowContent in a swipe box with ScopedContentLambda 0),
 * the list's refresh box (ScopedContentLambda 2), the message header and body (ScopedContentLambda 1, 4),
 * attachment cards (AttachmentListContent), the conversation (ComposeLambda 0) and "Move to"
 * entries (MoveToAction).
 */
public final class AccountScreens {

    /** The root screen: the view model's state as nodes; every action goes to the view model's handler. */
    public static void Root(CarrierAccountViewModel viewModel, Composer composer, int changed) {
        // Opens a group the runtime can recompose on its own; it is closed by endRestartGroup
        // below, which supplies the restart block.
        composer.startRestartGroup(-1838291722);
        // collectAsState subscribes to the view model's state flow, so each new value re-runs
        // Root; the whole pass then reads this single snapshot.
        MailUiState state = (MailUiState) composer.collectAsState((StateFlow) viewModel.stateFlow).getValue();
        Object remembered = composer.rememberedValue();
        // On the first composition the slot holds Slots.EMPTY, so the handler is built once and
        // stored; later passes reuse the same object, keeping every captured onEvent stable.
        if (remembered == Slots.EMPTY) {
            remembered = new MailActionHandler(1, viewModel, CarrierAccountViewModel.class, "onAction", "onAction(Lunnamed/MailAction;)V", 0, 5);
            composer.updateRememberedValue(remembered);
        }
        // Every action sent through onEvent reaches the view model's onAction, as the handler's
        // constructor arguments name.
        Function1 onEvent = (Function1) remembered;
        open(composer, "Column", tag("root"));
        // The order of the checks sets the precedence: an open setup form hides both a draft and
        // the mailbox, and a draft hides the mailbox.
        if (state.setup != null) {
            composer.startReplaceGroup(-1838291721);
            // Cancel is offered only once an account exists, so the first setup cannot be
            // dismissed into an empty mailbox.
            setupForm(state.setup, !state.accounts.isEmpty(), onEvent, viewModel, composer);
        } else if (state.draft != null) {
            composer.startReplaceGroup(-1838291720);
            // The attach click (ComposeClickAction 16) asks the activity for its file picker. Kept
            // across compositions like onEvent, so the form's remembered actions stay.
            Object composeEvents = composer.rememberedValue();
            // A second remembered slot, read only inside the draft group, so it cannot collide
            // with the handler slot above.
            if (composeEvents == Slots.EMPTY) {
                // Attach clicks go to the dialog flow through the non-suspending tryEmit instead
                // of onAction; every other compose event is forwarded to onEvent unchanged.
                composeEvents = (Function1) event -> event instanceof ComposeClickAction ? viewModel.dialogSource.tryEmit(event) : onEvent.invoke(event);
                composer.updateRememberedValue(composeEvents);
            }
            // The sender account and the contact list are recomputed on each pass from the current
            // accounts and message list.
            MailWidgets.ComposeForm(state.draft, draftAccount(state), contacts(state), (Function1) composeEvents, composer, 0);
            // SAVE DRAFT is disabled while the draft is being sent.
            button(composer, "SAVE DRAFT", !state.draft.sending, () -> onEvent.invoke(SaveDraftAction.INSTANCE));
        } else {
            composer.startReplaceGroup(-1838291719);
            mailbox(state, onEvent, viewModel, composer);
        }
        // Closes whichever of the three replace groups the branch above opened.
        composer.endReplaceGroup();
        // The key depends on whether an error exists, so the feedback line's slots appear and
        // vanish with it.
        composer.startReplaceGroup(state.error == null ? -1838291718 : -1838291717);
        if (state.error != null) {
            // The feedback line; while a send is queued a tap on it is its Undo.
            Modifier line = tag("snackbar");
            // Without a queued send the line is plain text; with pendingSendId set, it becomes
            // clickable and sends CancelSendAction.
            TextViews.text(state.error, state.pendingSendId == null ? line : PaddingUtils.clickable(line, true, null, new SemanticsRole(0), () -> onEvent.invoke(CancelSendAction.INSTANCE), 0),
                    ThemeColors.text(composer), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
        }
        composer.endReplaceGroup();
        // Closes the root Column opened by the open call above.
        composer.end(true);
        // When the runtime returns a scope, its block re-runs Root with the same view model and
        // the changed flags updated from changed with bit 1 set.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                Root(viewModel, (Composer) c, RuntimeHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Finds the account whose id equals the draft's accountId; with no match it falls back to the
     * first account, and with no accounts it yields null. Example: accounts 3 and 7 with a draft
     * for 9 give account 3.
     */
    private static MailAccount draftAccount(MailUiState state) {
        for (Object account : state.accounts) {
            if (((MailAccount) account).id == state.draft.accountId) return (MailAccount) account;
        }
        return state.accounts.isEmpty() ? null : (MailAccount) state.accounts.get(0);
    }

    /** The compose form's contacts: the listed messages' senders, each once. */
    private static List contacts(MailUiState state) {
        // Keeps first-appearance order; contains relies on MailItem equality, so a sender seen on
        // two messages is listed once.
        ArrayList contacts = new ArrayList();
        for (Object message : state.messages) {
            MailItem sender = ((MessageItem) message).sender;
            // Messages without a sender add nothing.
            if (sender != null && !contacts.contains(sender)) contacts.add(sender);
        }
        return contacts;
    }

    /**
     * Each field is bound to setupEdit with its own mask bit, which selects the form field that
     * the typed text replaces.
     */
    private static void setupForm(AccountSetupState form, boolean canCancel, Function1 onEvent, CarrierAccountViewModel viewModel, Composer composer) {
        open(composer, "Column", tag("account-setup"));
        text(composer, "ADD ACCOUNT");
        field(composer, "EMAIL ADDRESS", form.email, setupEdit(viewModel, 1));
        field(composer, "NAME", form.displayName, setupEdit(viewModel, 2));
        field(composer, "PASSWORD", form.password, setupEdit(viewModel, 4));
        // The toggle runs the bit-8 edit with a null value; only showAdvanced changes, to the
        // opposite of its current value.
        button(composer, form.showAdvanced ? "Hide server settings" : "Server settings", true, () -> setupEdit(viewModel, 8).invoke(null));
        // The key follows showAdvanced, so the four server fields get their own slots only while
        // shown.
        composer.startReplaceGroup(form.showAdvanced ? -1409127070 : -1409127069);
        if (form.showAdvanced) {
            field(composer, "IMAP HOST", form.imapHost, setupEdit(viewModel, 16));
            field(composer, "IMAP PORT", form.imapPort, setupEdit(viewModel, 32));
            field(composer, "SMTP HOST", form.smtpHost, setupEdit(viewModel, 64));
            field(composer, "SMTP PORT", form.smtpPort, setupEdit(viewModel, 128));
        }
        composer.endReplaceGroup();
        // The connect button is disabled and relabeled while a submit is in progress, preventing a
        // second submit.
        button(composer, form.isSubmitting ? "CONNECTING" : "CONNECT", !form.isSubmitting, () -> onEvent.invoke(SubmitSetupAction.INSTANCE));
        composer.startReplaceGroup(canCancel ? -1409127068 : -1409127067);
        // Cancel hides the setup form and is drawn only when canCancel allows it.
        if (canCancel) button(composer, "Cancel", true, () -> onEvent.invoke(HideSetupAction.INSTANCE));
        composer.endReplaceGroup();
        // The note and error lines each carry their own group key.
        optionalText(composer, form.note, -1409127066);
        optionalText(composer, form.error, -1409127064);
        composer.end(true);
    }

    /** A setup field's edit: the form with the field of this mask bit replaced (bit 8 flips the server settings). */
    private static Function1 setupEdit(CarrierAccountViewModel viewModel, int bit) {
        // The edit may run while other writers update the state flow, so it reads, copies and
        // writes in a compare-and-set loop.
        return value -> {
            MutableStateFlow ref = viewModel.stateFlow;
            while (true) {
                Object old = ref.getValue();
                MailUiState state = (MailUiState) old;
                AccountSetupState form = state.setup;
                // If the setup form was closed before the edit arrived, the edit is dropped.
                if (form == null) return Unit.INSTANCE;
                String text = (String) value;
                // copy$default keeps the form's own value for every field whose mask bit is set;
                // 1023 & ~bit clears only this field's bit. Example: bit 32 gives 991, so only the
                // IMAP port takes the text. The error passed in is the form's own, so it stays.
                AccountSetupState next = AccountSetupState.copy$default(form, text, text, text, !form.showAdvanced, text, text, text, text, false, null, form.error, 1023 & ~bit);
                // compareAndSet fails if the state changed since it was read; the loop then
                // retries on the fresh state, so no concurrent update is lost.
                if (ref.compareAndSet(old, MailUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null,
                        null, null, false, false, false, false, next, null, null, false, null, null, null, null, null, null, null, ~(1 << 25), 15))) {
                    return Unit.INSTANCE;
                }
            }
        };
    }

    /**
     * The toolbar first, then the panels whose state is present, then the three panes side by
     * side.
     */
    private static void mailbox(MailUiState state, Function1 onEvent, CarrierAccountViewModel viewModel, Composer composer) {
        open(composer, "Row", tag("toolbar"));
        field(composer, "Search", state.searchQuery, value -> onEvent.invoke(new SetSearchQueryAction((String) value)));
        // Whitespace-only queries count as empty: a query of two spaces hides both search buttons.
        boolean searching = !state.searchQuery.trim().isEmpty();
        composer.startReplaceGroup(searching ? -720137302 : -720137301);
        if (searching) {
            button(composer, "Search server", true, () -> onEvent.invoke(SearchAction.INSTANCE));
            button(composer, "Clear search", true, () -> onEvent.invoke(ClearSearchAction.INSTANCE));
        }
        composer.endReplaceGroup();
        // Refresh is disabled while a refresh is running; the pull-to-refresh box sends the same
        // action.
        button(composer, state.refreshing ? "Refreshing" : "Refresh", !state.refreshing, () -> onEvent.invoke(RefreshAction.INSTANCE));
        // Compose and Add account call the view model directly rather than going through onEvent.
        button(composer, "Compose", true, () -> { viewModel.newDraft(); return Unit.INSTANCE; });
        button(composer, "Add account", true, () -> { viewModel.setSetupVisible(true); return Unit.INSTANCE; });
        button(composer, "Intelligence", true, () -> onEvent.invoke(OpenConnectorSettingsAction.INSTANCE));
        button(composer, "Ask", true, () -> onEvent.invoke(OpenAskAction.INSTANCE));
        // Catch up starts the scan directly with false.
        button(composer, "Catch up", true, () -> {
            viewModel.startScan(false);
            return Unit.INSTANCE;
        });
        composer.startReplaceGroup(state.reportAccount != null ? -720137300 : -720137299);
        // Report is shown only while state.reportAccount is set.
        if (state.reportAccount != null) button(composer, "Report", true, () -> onEvent.invoke(ReportAction.INSTANCE));
        composer.endReplaceGroup();
        button(composer, "Close", true, () -> onEvent.invoke(CloseAction.INSTANCE));
        composer.end(true);
        composer.startReplaceGroup(state.aiState != null ? -720137298 : -720137297);
        // Each panel is drawn only while its state field is non-null, each inside its own keyed
        // group.
        if (state.aiState != null) settingsPanel(state.aiState, onEvent, viewModel, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(state.accountSetup != null ? -720137296 : -720137295);
        // The ask panel takes its form from state.accountSetup.
        if (state.accountSetup != null) askPanel(state.accountSetup, onEvent, viewModel, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(state.catchUp != null ? -720137294 : -720137293);
        if (state.catchUp != null) catchUpPanel(state.catchUp, onEvent, composer);
        composer.endReplaceGroup();
        open(composer, "Row", tag("panes"));
        folderPane(state, onEvent, composer);
        listPane(state, onEvent, composer);
        detailPane(state, onEvent, viewModel, composer);
        composer.end(true);
    }

    /**
     * One row per folder: a row is tagged as selected when its id equals state.folderId, and it is
     * clickable only when the folder is selectable.
     */
    private static void folderPane(MailUiState state, Function1 onEvent, Composer composer) {
        open(composer, "Column", tag("folders"));
        for (Object item : state.folders) {
            MailFolder folder = (MailFolder) item;
            open(composer, "Row", PaddingUtils.clickable(tag(folder.id.equals(state.folderId) ? "folder-selected" : "folder"), folder.isSelectable, null, new SemanticsRole(0),
                    () -> onEvent.invoke(new OpenFolderAction(folder.id)), 0));
            text(composer, state.folderLabel(folder));
            // A count of 0 shows nothing; 3 shows "3 unread".
            optionalText(composer, folder.unreadCount > 0 ? folder.unreadCount + " unread" : null, -1957408704);
            composer.end(true);
            // The folder's dialog: its two buttons send the folder events (FlagDispatcher).
            PolicyBinding dialog = remembered(composer);
            // The options button only raises the flag; the dialog below appears on the next pass.
            MaterialWidgets.iconButton(() -> {
                dialog.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, Clickables.semantics(EmptyModifier.INSTANCE, described("Options for " + folder.name)), false, null, null, MailWidgets.label("\u22ee"), composer, 1572864, 62);
            boolean shown = (Boolean) dialog.getValue();
            composer.startReplaceGroup(shown ? -1957408702 : -1957408701);
            if (shown) {
                open(composer, "Column", tag("folder-dialog"));
                text(composer, folder.name);
                // Both buttons go through FlagDispatcher with the folder, the handler and the
                // dialog flag; kind 0 is OK and kind 1 is Cancel.
                button(composer, "OK", true, new FlagDispatcher(onEvent, folder, dialog, 0));
                button(composer, "Cancel", true, new FlagDispatcher(onEvent, folder, dialog, 1));
                composer.end(true);
            }
            composer.endReplaceGroup();
        }
        composer.end(true);
    }

    private static void listPane(MailUiState state, Function1 onEvent, Composer composer) {
        open(composer, "Column", tag("messages"));
        // The bulk bar appears only when at least one row is checked; its count is the size of
        // checkedKeys.
        boolean checked = !state.checkedKeys.isEmpty();
        composer.startReplaceGroup(checked ? -1017409534 : -1017409533);
        if (checked) {
            text(composer, state.checkedKeys.size() + " selected");
            button(composer, "Read / unread", true, () -> onEvent.invoke(ToggleCheckedReadAction.INSTANCE));
            button(composer, "Archive selected", true, () -> onEvent.invoke(ArchiveCheckedAction.INSTANCE));
            button(composer, "Remove selected", true, () -> onEvent.invoke(new SelectionAction(0)));
            button(composer, "Delete selected", true, () -> onEvent.invoke(DeleteCheckedAction.INSTANCE));
        }
        composer.endReplaceGroup();
        // With an empty list, the line reads Loading while loading and No messages otherwise; a
        // non-empty list shows no line.
        optionalText(composer, state.messages.isEmpty() ? (state.loading ? "Loading" : "No messages") : null, -1017409532);
        // The list in its pull-to-refresh box, whose indicator ScopedContentLambda 2 draws; its state is ValueTransform 14's.
        Object refresh = composer.rememberedValue();
        // The pull-to-refresh state is built once by ValueTransform 14 from 0.0f and reused, so
        // the indicator keeps its position across passes.
        if (refresh == Slots.EMPTY) {
            refresh = new ValueTransform(14).invoke(0.0f);
            composer.updateRememberedValue(refresh);
        }
        // The box shows state.refreshing, and a pull sends RefreshAction.
        PullToRefreshBoxes.box(state.refreshing, () -> onEvent.invoke(RefreshAction.INSTANCE), null, (ScrollRef) refresh, new ScopedContentLambda(2, state, refresh),
                (Function3) (box, c, changed) -> {
                    LazyColumns.lazyColumn(EmptyModifier.INSTANCE, (Function1) list -> {
                        for (Object item : state.messages) {
                            MessageInfo message = (MessageInfo) item;
                            // Rows are keyed by message key, so a row's remembered flags follow
                            // its message when the list shifts.
                            ColumnScope.item((ColumnScope) list, message.key, (Function3) (scope, rowComposer, rowChanged) -> {
                                messageRow(state, message, onEvent, (Composer) rowComposer);
                                return Unit.INSTANCE;
                            }, 2);
                        }
                        return Unit.INSTANCE;
                    }, (Composer) c, 0);
                    return Unit.INSTANCE;
                }, composer, 0);
        composer.end(true);
    }

    /**
     * A list row: MessageRowContent (the row and its menu: quick look, lock, delete) in its swipe box, whose background ScopedContentLambda 0
     * draws; then the row's quick look (InlineMessageAction) and the confirmation its menu's delete asks for.
     */
    private static void messageRow(MailUiState state, MessageInfo message, Function1 onEvent, Composer composer) {
        // The key is captured by every callback below, so each acts on this row's message.
        MessageKey key = message.key;
        // Two remembered flags, in fixed call order: quick look open, and delete confirmation
        // shown.
        PolicyBinding quickLook = remembered(composer);
        PolicyBinding deleting = remembered(composer);
        RowCallback lock = action(() -> {
            // A lock goes the row's way, which opens nothing; a locked message is read-only, which the row path ignores, so its unlock goes
            // the shown message's way (ToggleFocusedLockAction).
            if (!message.readOnly) return onEvent.invoke(new RowAction(key, new LockAction()));
            // The select has to come first so that the focused-lock toggle applies to this row,
            // not to the previously focused message.
            if (!key.equals(state.focusedKey)) onEvent.invoke(new SelectAction(key));
            return onEvent.invoke(ToggleFocusedLockAction.INSTANCE);
        });
        // The delete first hides the confirmation, then sends the row's DeleteAction; the swipe
        // and the dialog button share it.
        Function0 delete = () -> {
            deleting.setValue(Boolean.FALSE);
            return onEvent.invoke(new RowAction(key, DeleteAction.INSTANCE));
        };
        // A swipe does what its background (ScopedContentLambda 0) shows: start-to-end the lock, end-to-start the delete (which a read-only message ignores).
        PolicyBinding swipe = SwipeBoxes.rememberState(value -> {
            if (value == SwipeDismissValue.StartToEnd) lock.invoke();
            if (value == SwipeDismissValue.EndToStart) delete.invoke();
            return value != SwipeDismissValue.Settled;
        }, composer);
        // Read once per pass; the quick-look toggle below flips this captured value.
        boolean looking = (Boolean) quickLook.getValue();
        MessageBody body = (MessageBody) state.bodies.get(key);
        // The row is marked selected when its key is selectedKey and checked when it is in
        // checkedKeys; writable messages get the delete option.
        MessageRowContent row = new MessageRowContent(message, key.equals(state.selectedKey), state.checkedKeys.contains(key), looking, body, !message.readOnly, null,
                action(new MessageRowTapAction(onEvent, state, message)), action(() -> onEvent.invoke(new ToggleSelectionAction(key))), action(() -> {
                    quickLook.setValue(!looking);
                    return Unit.INSTANCE;
                }), lock, deleting);
        // The swipe box wraps the row, and ScopedContentLambda 0 draws the swipe background.
        SwipeBoxes.box(swipe, new ScopedContentLambda(0, swipe, message), null, row, composer, 0);
        // The quick look animates in and out with the flag, using the row's cached body if loaded.
        AnimatedVisibilities.visible(looking, new InlineMessageAction(message, body, false, "quick-look"), composer, 0);
        boolean confirming = (Boolean) deleting.getValue();
        // The confirmation group is keyed on the flag, so its buttons exist only while it is
        // shown.
        composer.startReplaceGroup(confirming ? -1017409530 : -1017409529);
        if (confirming) {
            open(composer, "Column", tag("delete-dialog"));
            text(composer, "Delete this message?");
            button(composer, "Delete", true, delete);
            button(composer, "Cancel", true, () -> {
                deleting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
            composer.end(true);
        }
        composer.endReplaceGroup();
    }

    /** A remembered state, false at first. */
    private static PolicyBinding remembered(Composer composer) {
        // Each call site takes the next slot, so the caller's call order must not vary between
        // passes.
        Object remembered = composer.rememberedValue();
        if (remembered == Slots.EMPTY) {
            remembered = new PolicyBinding(Boolean.FALSE, null);
            composer.updateRememberedValue(remembered);
        }
        return (PolicyBinding) remembered;
    }

    private static void detailPane(MailUiState state, Function1 onEvent, CarrierAccountViewModel viewModel, Composer composer) {
        // A fling across the shown message picks the next or previous listed one (SwipeAction, threshold 100 as its comment has it).
        Object remembered = composer.rememberedValue();
        // The velocity holder is created once and reused; each fling overwrites its value.
        if (remembered == Slots.EMPTY) {
            remembered = new FloatHolder();
            composer.updateRememberedValue(remembered);
        }
        FloatHolder velocity = (FloatHolder) remembered;
        // indexOf gives -1 when nothing is selected or the selection is not listed, so both
        // neighbours become null. Example: three messages with the third selected give at=2, no
        // next, and the second as previous.
        int at = state.messages.indexOf(state.selectedMessage());
        PagePosition pages = new PagePosition(at >= 0 && at + 1 < state.messages.size() ? (MessageItem) state.messages.get(at + 1) : null,
                at > 0 ? (MessageItem) state.messages.get(at - 1) : null);
        // The drag handler stores the fling velocity before SwipeAction reads it along with the
        // neighbours.
        open(composer, "Column", Draggables.horizontal(tag("detail"), fling -> {
            velocity.value = (Float) fling;
            return new SwipeAction(velocity, 100.0f, pages, onEvent).perform();
        }));
        MessageItem message = state.selectedMessage();
        MessageBody body = state.selectedBody();
        // Without a selected message, only the placeholder is drawn.
        if (message == null) {
            composer.startReplaceGroup(-2110396238);
            text(composer, "No message selected");
        } else {
            composer.startReplaceGroup(-2110396237);
            // The header (ScopedContentLambda 1), the body (ScopedContentLambda 4) and a card per attachment (AttachmentListContent, with the previews of the state).
            composer.startReplaceGroup(body != null ? -2110396231 : -2110396230);
            // A loaded body becomes a lazy column of header, body and one item per attachment.
            if (body != null) {
                LazyColumns.lazyColumn(EmptyModifier.INSTANCE, (Function1) list -> {
                    ColumnScope.item((ColumnScope) list, "message-header", new ScopedContentLambda(1, body, message.messageId), 2);
                    ColumnScope.item((ColumnScope) list, "message-body", new ScopedContentLambda(4, body, Collections.emptyMap()), 2);
                    ((ColumnScope) list).items(body.attachments.size(), null, null, new AttachmentListContent(new ArrayList(body.attachments), state.detailCache, body, (Function1) onEvent));
                    return Unit.INSTANCE;
                }, composer, 0);
            } else {
                // Only while its body is asked for: a failed load leaves the error line.
                optionalText(composer, message.key.equals(state.loadingKey) ? "Loading message" : null, -2110396228);
            }
            composer.endReplaceGroup();
            // Flag and read labels follow the message's current state; each button toggles the
            // focused message.
            button(composer, message.isFlagged ? "Unflag" : "Flag", true, () -> onEvent.invoke(ToggleFocusedFlagAction.INSTANCE));
            button(composer, message.isRead ? "Mark unread" : "Mark read", true, () -> onEvent.invoke(ToggleFocusedReadAction.INSTANCE));
            // Archive is disabled for read-only messages, as are the Move to rows below.
            button(composer, "Archive", !message.readOnly, () -> onEvent.invoke(ArchiveFocusedAction.INSTANCE));
            // Scan calls the view model directly with false.
            button(composer, "Scan", true, () -> {
                viewModel.scanMessage(false);
                return Unit.INSTANCE;
            });
            // The same button shows or hides details; while shown, the received time is listed.
            button(composer, state.showDetails ? "Hide details" : "Details", true,
                    () -> onEvent.invoke(state.showDetails ? HideDetailsAction.INSTANCE : ShowDetailsAction.INSTANCE));
            optionalText(composer, state.showDetails ? "Received " + message.receivedAt : null, -2110396236);
            composer.startReplaceGroup(-2110396234);
            // One clickable row per move target, sending a move of the focused message to that
            // folder's id.
            for (Object item : state.moveTargets(message)) {
                MailFolder folder = (MailFolder) item;
                open(composer, "Row", PaddingUtils.clickable(EmptyModifier.INSTANCE, !message.readOnly, null, new SemanticsRole(0),
                        () -> onEvent.invoke(new FocusedRowAction(new MoveMutation(folder.id))), 0));
                new MoveToAction(folder, 0).invoke(composer, 0);
                composer.end(true);
            }
            composer.endReplaceGroup();
            // The open message's verdict, unless marked safe on this device.
            AiVerdict verdict = message.key.equals(state.warningMessageId) && !state.dismissedWarnings.contains(message.key) ? (AiVerdict) state.warnings.get(message.key) : null;
            composer.startReplaceGroup(verdict != null ? -2110396233 : -2110396232);
            // The warning line names the verdict kind and reason; Mark safe and Hide warning send
            // distinct actions.
            if (verdict != null) {
                text(composer, verdict.kind.name() + " warning: " + verdict.reason);
                button(composer, "Mark safe", true, () -> onEvent.invoke(WarningAction.INSTANCE));
                button(composer, "Hide warning", true, () -> onEvent.invoke(HideWarningAction.INSTANCE));
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(body == null || body.attachments.isEmpty() ? -315806002 : -315806001);
            // Save all needs a loaded body that has at least one attachment.
            if (body != null && !body.attachments.isEmpty()) button(composer, "Save all attachments", true, () -> onEvent.invoke(SaveAttachmentsAction.INSTANCE));
            composer.endReplaceGroup();
            // The conversation comes last, below the message controls.
            thread(state, onEvent, composer);
        }
        composer.endReplaceGroup();
        composer.end(true);
    }

    /** The conversation of the shown message: ComposeLambda 0 (its heading, a row per message with the expanded one's quick look, its bottom item). */
    private static void thread(MailUiState state, Function1 onEvent, Composer composer) {
        // Only a thread of two or more messages is drawn; a single message shows no conversation.
        boolean conversation = state.threadMessages.size() > 1;
        composer.startReplaceGroup(conversation ? -1270734378 : -1270734377);
        if (conversation) {
            button(composer, "Collapse all", true, () -> onEvent.invoke(CollapseAllAction.INSTANCE));
            // thread runs only from the branch where a message is selected, so shown is set here.
            MessageItem shown = state.selectedMessage();
            // The conversation takes the thread, the shown subject, the expanded key, the cached
            // bodies and an empty image map; a tapped message toggles its expansion by key.
            LazyColumns.lazyColumn(tag("conversation"), new ComposeLambda(state.threadMessages, shown.subject, state.threadMessages, state.expandedKey, state.bodies,
                    Collections.emptyMap(), message -> onEvent.invoke(new ToggleAction(((MessageItem) message).key)), null), composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * Each field sends its set action on every change; Test and Save are disabled while in
     * progress.
     */
    private static void settingsPanel(AiState form, Function1 onEvent, CarrierAccountViewModel viewModel, Composer composer) {
        open(composer, "Column", tag("intelligence-settings"));
        text(composer, "INTELLIGENCE CONNECTOR");
        // The switch sends the opposite of the current setting.
        button(composer, form.customEndpoint ? "Custom endpoint: on" : "Custom endpoint: off", true, () -> onEvent.invoke(new SetCustomEndpointAction(!form.customEndpoint)));
        field(composer, "ENDPOINT URL", form.endpointUrl, value -> onEvent.invoke(new SetEndpointUrlAction((String) value)));
        field(composer, "API KEY", form.apiKey, value -> onEvent.invoke(new SetApiKeyAction((String) value)));
        field(composer, "MODEL", form.modelName, value -> onEvent.invoke(new SetModelNameAction((String) value)));
        field(composer, "TIMEOUT SECONDS", form.timeoutText, value -> onEvent.invoke(new SetTimeoutAction((String) value)));
        button(composer, form.testing ? "Testing" : "Test", !form.testing, () -> {
            // Test calls the view model directly with false.
            viewModel.startTest(false);
            return Unit.INSTANCE;
        });
        button(composer, form.saving ? "Saving" : "Save", !form.saving, () -> onEvent.invoke(SaveConnectorSettingsAction.INSTANCE));
        button(composer, "Cancel", true, () -> onEvent.invoke(CancelConnectorSettingsAction.INSTANCE));
        button(composer, "Close settings", true, () -> onEvent.invoke(CloseConnectorSettingsAction.INSTANCE));
        optionalText(composer, form.status, -1922180734);
        optionalText(composer, form.error, -1922180732);
        composer.end(true);
    }

    /**
     * Ask is disabled while the question is being answered; the cited sources are listed under the
     * answer.
     */
    private static void askPanel(AskForm form, Function1 onEvent, CarrierAccountViewModel viewModel, Composer composer) {
        open(composer, "Column", tag("ask"));
        text(composer, "Ask a question about your cached mail");
        field(composer, "QUESTION", form.text, value -> onEvent.invoke(new SetQuestionAction((String) value)));
        button(composer, form.busy ? "Asking" : "Ask Carrier", !form.busy, () -> {
            // The question is sent by calling startConnect with false directly.
            viewModel.startConnect(false);
            return Unit.INSTANCE;
        });
        button(composer, "Close ask", true, () -> onEvent.invoke(CloseAskAction.INSTANCE));
        optionalText(composer, form.answer, -612964606);
        messageButtons(form.sources, onEvent, true, composer);
        optionalText(composer, form.message, -612964604);
        composer.end(true);
    }

    /**
     * Stop appears only while the catch-up runs; Close is always available.
     */
    private static void catchUpPanel(CatchUpState panel, Function1 onEvent, Composer composer) {
        open(composer, "Column", tag("catch-up"));
        text(composer, "CATCH UP");
        messageButtons(panel.items, onEvent, false, composer);
        optionalText(composer, panel.message, -1520435710);
        composer.startReplaceGroup(panel.running ? -1520435708 : -1520435707);
        if (panel.running) button(composer, "Stop", true, () -> onEvent.invoke(StopCatchUpAction.INSTANCE));
        composer.endReplaceGroup();
        button(composer, "Close catch up", true, () -> onEvent.invoke(CloseCatchUpAction.INSTANCE));
        composer.end(true);
    }

    /** Messages of a panel, a cited source (sender and subject) or a catch-up item (subject and reason): each opens through OpenExcerptAction, in its own folder. */
    private static void messageButtons(List items, Function1 onEvent, boolean cited, Composer composer) {
        composer.startReplaceGroup(-1177204238);
        // A null list is treated as empty.
        for (Object item : items == null ? Collections.emptyList() : items) {
            // Cited items are excerpts themselves; catch-up items wrap one. Example labels: "from:
            // subject" for a source, "subject: reason" for a catch-up item.
            MailExcerpt message = cited ? (MailExcerpt) item : ((NeedsReplyItem) item).excerpt;
            button(composer, cited ? message.from + ": " + message.subject : message.subject + ": " + ((NeedsReplyItem) item).reason, true,
                    () -> onEvent.invoke(new OpenExcerptAction(message)));
        }
        composer.endReplaceGroup();
    }

    /** The sender's avatar: the first letter of the name, described by the name. */
    public static void avatar(String name, Composer composer, int changed) {
        // A null or empty name shows "?"; otherwise the first character is upper-cased, so "alice"
        // shows "A".
        TextViews.text(name == null || name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(), Clickables.semantics(tag("avatar"), described(name)), ThemeColors.accent(composer),
                0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
    }

    /** A message's content in the thread: its body with the inline images. */
    public static void threadContent(MessageBody thread, Map images, Composer composer, int changed) {
        // Draws the body with its inline images from the given map.
        MailWidgets.InlineImages(thread, images, composer, changed);
    }

    /** The quick-look preview of a message: header (when asked) and body or preview text. */
    public static void QuickLookPreview(MessageInfo message, MessageBody body, boolean showHeader, String contentKey, Modifier modifier, Composer composer, int changed) {
        // The header, subject and sender, is drawn only when showHeader is set.
        open(composer, "Column", modifier);
        composer.startReplaceGroup(showHeader ? -286547810 : -286547809);
        if (showHeader) {
            text(composer, message.subject);
            text(composer, message.sender.displayName());
        }
        composer.endReplaceGroup();
        // The loaded body's text is shown when present; otherwise the message's preview text.
        text(composer, body != null ? body.text : message.preview);
        composer.end(true);
    }
}
