/*
 * Routes a single-argument call to one of several behaviors, chosen by the variant field, each
 * working on the bound receiver. Variant 5 sends a MailAction through handleAction. handleAction
 * updates the view model's MutableStateFlow with compare-and-set loops, mostly through
 * MailReducer.reduce, and then launches background tasks in the view model's scope. Several
 * branches cancel a stored job and store its replacement, so only the newest job of that kind is
 * kept. The other variants handle interaction activation, name resolution, listener snapshots,
 * error forwarding, gesture positions, delegate passing and hardware key input. The receiver and
 * argument must have the types the chosen variant casts them to.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Extends FunctionReferenceImpl so that the inherited receiver field holds the bound object for
 * every variant, and invoke is the single entry point that reads it.
 */
public final class MailActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Dispatchers.IO capped at a parallelism of one, so tasks launched on it run one at a time
     * rather than side by side. The compose autosave in the fallback branch launches its saves
     * here.
     */
    private static final CoroutineContext DRAFT_SAVES = Dispatchers.getIO().limitedParallelism(1, null);
    // Selects which bound function this reference stands for.
    public final int variant;

    /**
     * Takes the super constructor's arguments in its order, then the variant.
     */
    public MailActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Applies one MailAction to the bound CarrierAccountViewModel. The branches are tried in order
     * and the first match wins. Every branch returns Unit, except the unsupported selection and
     * row cases, which report through Errors.illegalState and return null.
     */
    private final Object handleAction(Object o) {
        // The action and receiver are cast without checks. invoke reaches this method only for
        // variant 5, so the receiver must then be a CarrierAccountViewModel.
        MailAction mailAction = (MailAction) o;
        CarrierAccountViewModel carrierAccountViewModel = (CarrierAccountViewModel) this.receiver;
        // The account is read once into these locals. Branches test them for null and then either
        // stop, or update the UI and skip their background task.
        MailAccount mailAccount = carrierAccountViewModel.account;
        MailAccount mailAccount2 = carrierAccountViewModel.account;
        DelegatingDispatcher actionScope = carrierAccountViewModel.defaultContext;
        // Every state change below writes through this flow with a loop: read the value, build the
        // new one, compareAndSet, and retry if another writer replaced the value in between, so no
        // concurrent update is lost.
        MutableStateFlow mutableStateFlow = carrierAccountViewModel.stateFlow;
        Unit unit = Unit.INSTANCE;
        if (mailAction instanceof SelectAction) {
            carrierAccountViewModel.openMessage((SelectAction) mailAction);
            return unit;
        }
        if (mailAction instanceof ToggleAction) {
            MessageKey messageId = ((ToggleAction) mailAction).messageId;
            // Recorded before the toggle. True means the message was already expanded, so this
            // toggle collapses it and no body load is needed.
            boolean a = CollectionUtils.areEqual(((MailUiState) mutableStateFlow.getValue()).expandedKey, messageId);
            // Any earlier body load is cancelled whether this toggle expands or collapses, and its
            // replacement is stored below, so only one stored load job exists at a time.
            Job job = carrierAccountViewModel.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            Object obj;
            do {
                obj = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj, MailReducer.reduce((MailUiState) obj, new ToggleAction(messageId))));
            // Stops after a collapse, or when the body is already cached in bodies. Example:
            // tapping an unexpanded message with no cached body passes both checks and loads it;
            // tapping it again returns here.
            if (a || ((MailUiState) mutableStateFlow.getValue()).bodies.containsKey(messageId)) {
                return unit;
            }
            Object value;
            MailUiState mailUiState2;
            do {
                value = mutableStateFlow.getValue();
                MailUiState mailUiState = (MailUiState) value;
                mailUiState2 = mailUiState;
                // The copy is applied only while this message is still the expanded one, so a
                // toggle that raced in and changed expandedKey is not overwritten.
                if (CollectionUtils.areEqual(mailUiState.expandedKey, messageId)) {
                    mailUiState2 = MailUiState.copy(mailUiState2, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, messageId, null, null, null, false, false, false, false, null, null, null, false, null, null, null, null, null, null, null, -196609, 15);
                }
            } while (!mutableStateFlow.compareAndSet(value, mailUiState2));
            // The job is kept so the next toggle can cancel it (the cancel above).
            carrierAccountViewModel.loadJob = CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new LoadExpandedBodyTask(carrierAccountViewModel, messageId, null, 13), 3);
            return unit;
        }
        if (mailAction instanceof OpenAction) {
            // Opening, sharing and saving a single attachment all go through openAttachment and
            // differ only in the ActionKind passed.
            carrierAccountViewModel.openAttachment(((OpenAction) mailAction).attachment, ActionKind.Open);
            return unit;
        }
        if (mailAction instanceof ShareAction) {
            carrierAccountViewModel.openAttachment(((ShareAction) mailAction).attachment, ActionKind.Share);
            return unit;
        }
        if (mailAction instanceof SaveAction) {
            carrierAccountViewModel.openAttachment(((SaveAction) mailAction).attachment, ActionKind.Save);
            return unit;
        }
        if (mailAction.equals(SaveAttachmentsAction.INSTANCE)) {
            // Uses the selected message's body. With no body, or an empty attachment list, an
            // error is shown and nothing is emitted.
            MessageBody b = ((MailUiState) mutableStateFlow.getValue()).selectedBody();
            if (b == null || b.attachments.isEmpty()) {
                carrierAccountViewModel.showError("This message has no attachments to save");
                return unit;
            }
            List<AttachmentInfo> list = b.attachments;
            // Each attachment is paired with its message id, keeping the body's attachment order.
            // The list is stored on the view model and then emitted through saveAttachmentSource.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
            for (AttachmentInfo attachmentInfo : list) {
                arrayList.add(new AttachmentFile(b.message.id, attachmentInfo));
            }
            carrierAccountViewModel.pendingAttachments = arrayList;
            carrierAccountViewModel.saveAttachmentSource.tryEmit(arrayList);
            return unit;
        }
        if (mailAction.equals(CloseAction.INSTANCE)) {
            // Only emits Unit to navigationSource; the state is not changed here.
            carrierAccountViewModel.navigationSource.tryEmit(unit);
            return unit;
        }
        if (mailAction instanceof RemoveDraftAttachmentAction) {
            String str = ((RemoveDraftAttachmentAction) mailAction).attachmentId;
            ComposeDraft d;
            // Without an account or an open draft nothing happens, not even the removal from the
            // UI.
            if (mailAccount == null || (d = ((MailUiState) mutableStateFlow.getValue()).draft) == null) {
                return unit;
            }
            Object obj4;
            do {
                obj4 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj4, MailReducer.reduce((MailUiState) obj4, new RemoveDraftAttachmentAction(str))));
            // The UI has already dropped the attachment. The task gets d, the draft as read before
            // the reducer ran, and runs on defaultContext.
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), actionScope, null, new RemoveDraftAttachmentTask(mailAccount, d, str, null, 3), 2);
            // Runs right after the launch, without waiting for the task.
            carrierAccountViewModel.refreshView();
            return unit;
        }
        DiscardDraftAction discardDraftAction = DiscardDraftAction.INSTANCE;
        if (mailAction.equals(discardDraftAction)) {
            // Read before the reducer runs, so the discard task still receives the draft.
            ComposeDraft d2 = ((MailUiState) mutableStateFlow.getValue()).draft;
            // threadJob also holds the autosave launched for compose edits in the fallback branch.
            // Cancelling it first stops a pending save from running after the discard.
            Job job2 = carrierAccountViewModel.threadJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            Object obj3;
            do {
                obj3 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj3, MailReducer.reduce((MailUiState) obj3, discardDraftAction)));
            // The reducer has already run, so without an account or a draft the UI still shows the
            // discard; only the background task is skipped.
            if (mailAccount == null || d2 == null) {
                return unit;
            }
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), actionScope, null, new DiscardDraftTask(mailAccount, d2, null, 0), 2);
            return unit;
        }
        if (mailAction instanceof OpenFolderAction) {
            // Looks the folder up by id in the current state. The first match wins, and an unknown
            // id gives null.
            Iterator it = ((MailUiState) mutableStateFlow.getValue()).folders.iterator();
            Object found;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (CollectionUtils.areEqual(((MailFolder) next).id, ((OpenFolderAction) mailAction).folderId)) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            MailFolder folder = (MailFolder) found;
            // An unknown or non-selectable folder is ignored and no state changes.
            if (folder == null || !folder.isSelectable) {
                return unit;
            }
            ((AtomicLong) carrierAccountViewModel.folderGeneration.getPayload()).incrementAndGet();
            Job job3 = carrierAccountViewModel.folderJob;
            if (job3 != null) {
                job3.cancel(null);
            }
            Job job4 = carrierAccountViewModel.listJob;
            if (job4 != null) {
                job4.cancel(null);
            }
            Job job5 = carrierAccountViewModel.syncJob;
            if (job5 != null) {
                job5.cancel(null);
            }
            Object obj2;
            do {
                obj2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj2, MailReducer.reduce((MailUiState) obj2, mailAction)));
            // onFolderChanged runs before requestMessages, and both run after the state already reflects
            // the click.
            String str2 = ((OpenFolderAction) mailAction).folderId;
            carrierAccountViewModel.onFolderChanged(str2);
            carrierAccountViewModel.requestMessages(str2);
            return unit;
        }
        SubmitSetupAction submitSetupAction = SubmitSetupAction.INSTANCE;
        if (mailAction.equals(submitSetupAction)) {
            // Setup needs an account; without one the setup state is not even read.
            if (mailAccount == null) {
                return unit;
            }
            AccountSetupState accountCredentials = ((MailUiState) mutableStateFlow.getValue()).setup;
            // No credentials, or a run already in progress, means no second setup task.
            if (accountCredentials == null || accountCredentials.isSubmitting) {
                return unit;
            }
            Object obj5;
            do {
                obj5 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj5, MailReducer.reduce((MailUiState) obj5, submitSetupAction)));
            // The reducer has already marked the submission. The task receives accountCredentials
            // as read before that reduce.
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new AttachmentActionLambda(carrierAccountViewModel, mailAccount, accountCredentials, null), 3);
            return unit;
        }
        DeleteAction deleteAction = DeleteAction.INSTANCE;
        if (mailAction.equals(deleteAction)) {
            if (mailAccount == null) {
                return unit;
            }
            ComposeDraft draftInfo = ((MailUiState) mutableStateFlow.getValue()).draft;
            // No draft, or a draft that is already sending, leaves everything unchanged.
            if (draftInfo == null || draftInfo.sending) {
                return unit;
            }
            Object obj6;
            do {
                obj6 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj6, MailReducer.reduce((MailUiState) obj6, deleteAction)));
            // The task receives the draft as it was before the reducer ran.
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new QueuedMessageUndoer(carrierAccountViewModel, mailAccount, draftInfo), 3);
            return unit;
        }
        if (mailAction.equals(OpenConnectorSettingsAction.INSTANCE)) {
            carrierAccountViewModel.openConnectorSettings();
            return unit;
        }
        if (mailAction.equals(CancelConnectorSettingsAction.INSTANCE)) {
            // Cancels the connect job and clears pendingAction before the state is rewritten, so
            // the job is stopped and no pending action remains once the copy lands.
            Job job6 = carrierAccountViewModel.connectJob;
            if (job6 != null) {
                job6.cancel(null);
            }
            carrierAccountViewModel.pendingAction = null;
            Object obj7;
            do {
                obj7 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj7, MailUiState.copy((MailUiState) obj7, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null, null, null, null, null, -536870913, 15)));
            return unit;
        }
        if (mailAction instanceof SetCustomEndpointAction) {
            // The five connection setters differ only in the StateUpdate variant number passed
            // with the action; updateConnection applies it.
            carrierAccountViewModel.updateConnection(new StateUpdate(mailAction, 6));
            return unit;
        }
        if (mailAction instanceof SetEndpointUrlAction) {
            carrierAccountViewModel.updateConnection(new StateUpdate(mailAction, 7));
            return unit;
        }
        if (mailAction instanceof SetApiKeyAction) {
            carrierAccountViewModel.updateConnection(new StateUpdate(mailAction, 8));
            return unit;
        }
        if (mailAction instanceof SetModelNameAction) {
            carrierAccountViewModel.updateConnection(new StateUpdate(mailAction, 9));
            return unit;
        }
        if (mailAction instanceof SetTimeoutAction) {
            carrierAccountViewModel.updateConnection(new StateUpdate(mailAction, 10));
            return unit;
        }
        if (mailAction.equals(SaveConnectorSettingsAction.INSTANCE)) {
            Object result;
            // Any Throwable from loadConfig, errors included, becomes a Failure, so it
            // reaches settings through ErrorStateUpdater instead of propagating to the caller.
            try {
                result = carrierAccountViewModel.readAiConfig();
            } catch (Throwable th) {
                result = new Failure(th);
            }
            // exceptionOrNull gives null for a successful value, so only a value returned by
            // readAiConfig reaches the AiConfig cast.
            Throwable error = Results.exceptionOrNull(result);
            if (error == null) {
                AiConfig f = (AiConfig) result;
                carrierAccountViewModel.updateConnection(new LabelFunction(23));
                // On success the previous connect job is cancelled and replaced by a new
                // ConfigTask, so one config run stays stored.
                Job job7 = carrierAccountViewModel.connectJob;
                if (job7 != null) {
                    job7.cancel(null);
                }
                carrierAccountViewModel.connectJob = CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new ConfigTask(carrierAccountViewModel, f, null, 0), 3);
            } else {
                carrierAccountViewModel.updateConnection(new ErrorStateUpdater(error, 1));
            }
            return unit;
        }
        if (mailAction.equals(HideSetupAction.INSTANCE)) {
            carrierAccountViewModel.setSetupVisible(false);
            return unit;
        }
        if (mailAction.equals(OpenAskAction.INSTANCE)) {
            // When not available, the connector settings open with a label update. Otherwise
            // the form is reset to an empty draft with no recipients.
            if (!carrierAccountViewModel.aiConfig.isReady()) {
                carrierAccountViewModel.openConnectorSettings();
                carrierAccountViewModel.updateConnection(new LabelFunction(24));
                return unit;
            }
            Object obj8;
            do {
                obj8 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj8, MailUiState.copy((MailUiState) obj8, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, null, new AskForm("", "", EmptyList.INSTANCE, false, null), null, null, null, null, null, -1610612737, 15)));
            return unit;
        }
        if (mailAction.equals(CloseAskAction.INSTANCE)) {
            // Same cancel-and-clear steps as cancelling connector settings, followed by a
            // different state copy.
            Job job8 = carrierAccountViewModel.connectJob;
            if (job8 != null) {
                job8.cancel(null);
            }
            carrierAccountViewModel.pendingAction = null;
            Object obj9;
            do {
                obj9 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj9, MailUiState.copy((MailUiState) obj9, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null, null, null, null, null, -1073741825, 15)));
            return unit;
        }
        if (mailAction instanceof SetQuestionAction) {
            // Unlike the connection setters, the question text goes through updateAccount.
            carrierAccountViewModel.updateAccount(new StateUpdate(mailAction, 11));
            return unit;
        }
        if (mailAction.equals(CloseConnectorSettingsAction.INSTANCE)) {
            carrierAccountViewModel.setConnectorSettingsVisible(false);
            return unit;
        }
        if (mailAction instanceof OpenExcerptAction) {
            // The message id is read before the account check; without an account nothing else
            // runs.
            MessageKey messageId2 = ((OpenExcerptAction) mailAction).message.id;
            if (mailAccount == null) {
                return unit;
            }
            // Any running connect job is cancelled first. The new excerpt task is not stored in
            // connectJob.
            Job job9 = carrierAccountViewModel.connectJob;
            if (job9 != null) {
                job9.cancel(null);
            }
            Object obj10;
            do {
                obj10 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj10, MailUiState.copy((MailUiState) obj10, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null, null, null, null, null, -1073741825, 14)));
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new ViewModelTask(carrierAccountViewModel, mailAccount, messageId2, null, 6), 3);
            return unit;
        }
        if (mailAction.equals(CloseCatchUpAction.INSTANCE)) {
            carrierAccountViewModel.setCatchUpVisible(false);
            return unit;
        }
        if (mailAction.equals(WarningAction.INSTANCE)) {
            if (mailAccount == null) {
                return unit;
            }
            // Needs both an account and a warning message id; otherwise nothing changes.
            MessageKey messageId3 = ((MailUiState) mutableStateFlow.getValue()).warningMessageId;
            if (messageId3 == null) {
                return unit;
            }
            Object obj11;
            MailUiState mailUiState3;
            do {
                // Each retry rebuilds from freshly read state, passing messageId3 and the current
                // dismissedWarnings to Capacity.plus and setting the notice text, so a concurrent
                // change to the state is not lost.
                obj11 = mutableStateFlow.getValue();
                mailUiState3 = (MailUiState) obj11;
            } while (!mutableStateFlow.compareAndSet(obj11, MailUiState.copy(mailUiState3, null, null, null, null, null, null, null, null, null, Capacity.plus(messageId3, mailUiState3.dismissedWarnings), null, null, 0L, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null, null, null, null, "Warning dismissed on this device", -513, 7)));
            // Runs on defaultContext, as the attachment-remove and discard tasks do.
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), carrierAccountViewModel.defaultContext, null, new CarrierAiContinuation(mailAccount, messageId3, carrierAccountViewModel, null, 1), 2);
            return unit;
        }
        if (mailAction.equals(HideWarningAction.INSTANCE)) {
            carrierAccountViewModel.setWarningVisible(false);
            return unit;
        }
        if (mailAction.equals(StopCatchUpAction.INSTANCE)) {
            // Same cancel-and-clear steps as closing the ask form, followed by its own state copy.
            Job job10 = carrierAccountViewModel.connectJob;
            if (job10 != null) {
                job10.cancel(null);
            }
            carrierAccountViewModel.pendingAction = null;
            Object obj12;
            do {
                obj12 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj12, MailUiState.copy((MailUiState) obj12, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null, null, null, null, null, -1, 14)));
            return unit;
        }
        if (mailAction.equals(ReportAction.INSTANCE)) {
            if (mailAccount == null) {
                return unit;
            }
            // Needs an account and a reportAccount. beginReport is called before the task launches
            // with the raw id value.
            AccountId accountId = ((MailUiState) mutableStateFlow.getValue()).reportAccount;
            if (accountId == null) {
                return unit;
            }
            long j = accountId.value;
            carrierAccountViewModel.beginReport();
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new LaunchBlock(carrierAccountViewModel, mailAccount, j, null, 1), 3);
            return unit;
        }
        RefreshAction refreshAction = RefreshAction.INSTANCE;
        if (mailAction.equals(refreshAction)) {
            Object obj13;
            do {
                obj13 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj13, MailReducer.reduce((MailUiState) obj13, refreshAction)));
            // The reducer has run in both cases. Without an account, RefreshTask is launched; with
            // one, startSync(true) runs.
            if (mailAccount == null) {
                CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new RefreshTask(carrierAccountViewModel, null, 1), 3);
                return unit;
            } else {
                carrierAccountViewModel.startSync(true);
                return unit;
            }
        }
        ToggleCheckedReadAction toggleCheckedReadAction = ToggleCheckedReadAction.INSTANCE;
        boolean equals = mailAction.equals(toggleCheckedReadAction);
        DeleteCheckedAction deleteCheckedAction = DeleteCheckedAction.INSTANCE;
        ArchiveCheckedAction archiveCheckedAction = ArchiveCheckedAction.INSTANCE;
        // Starts empty. It stays the id set passed to removeMessages wherever a branch leaves it
        // unchanged, as read/unread and MoveRowAction do.
        Set h = SetsKt.emptySet();
        // Read/unread, archive, delete and SelectionAction share one path working on the
        // currently selected messages.
        if (equals || mailAction.equals(archiveCheckedAction) || (mailAction instanceof SelectionAction) || mailAction.equals(deleteCheckedAction)) {
            // Keeps the checked messages in list order. checkedKeys is reread from the current
            // state for each message.
            List list = ((MailUiState) mutableStateFlow.getValue()).messages;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj14 : list) {
                MessageItem messageItem = (MessageItem) obj14;
                if (((MailUiState) mutableStateFlow.getValue()).checkedKeys.contains(messageItem.id)) {
                    arrayList2.add(obj14);
                }
            }
            // Nothing is checked, so there is no state change and no task.
            if (arrayList2.isEmpty()) {
                return unit;
            }
            // True when at least one selected message is unread.
            boolean z2 = false;
            // Computed over every checked message, read-only ones included, before filtering, and
            // passed to the task.
            if (!(!arrayList2.isEmpty())) {
                z2 = false;
            } else {
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    MessageItem messageItem2 = (MessageItem) it2.next();
                    if (!messageItem2.read) {
                        z2 = true;
                        break;
                    }
                }
            }
            ArrayList arrayList;
            // Read/unread keeps read-only messages. Every other selection action drops them, e.g. 3
            // selected with 1 read-only leaves 2.
            if (mailAction.equals(toggleCheckedReadAction)) {
                arrayList = arrayList2;
            } else if (mailAction.equals(archiveCheckedAction)) {
                arrayList = new ArrayList();
                for (Object obj15 : arrayList2) {
                    MessageItem messageItem3 = (MessageItem) obj15;
                    if (!messageItem3.readOnly) {
                        arrayList.add(obj15);
                    }
                }
            } else if (mailAction instanceof SelectionAction) {
                arrayList = new ArrayList();
                for (Object obj16 : arrayList2) {
                    MessageItem messageItem4 = (MessageItem) obj16;
                    if (!messageItem4.readOnly) {
                        arrayList.add(obj16);
                    }
                }
            } else {
                if (!mailAction.equals(deleteCheckedAction)) {
                    Errors.illegalState("Unsupported selection mutation");
                    return null;
                }
                arrayList = new ArrayList();
                for (Object obj17 : arrayList2) {
                    MessageItem messageItem5 = (MessageItem) obj17;
                    if (!messageItem5.readOnly) {
                        arrayList.add(obj17);
                    }
                }
            }
            // For read/unread the pending id set stays the empty set; otherwise it holds the ids
            // of the filtered messages in list order.
            if (!mailAction.equals(toggleCheckedReadAction)) {
                h = new LinkedHashSet();
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    h.add(((MessageItem) it3.next()).id);
                }
            }
            // removeMessages runs before the reducer, with a flag for whether an account is
            // present. Read/unread passes the empty set.
            carrierAccountViewModel.removeMessages(h, mailAccount2 != null);
            Object obj18;
            do {
                obj18 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj18, MailReducer.reduce((MailUiState) obj18, mailAction)));
            // The reducer has already run, so a missing account or a selection of only read-only
            // messages still updates the UI but starts no task.
            if (mailAccount2 == null || arrayList.isEmpty()) {
                return unit;
            }
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new SelectionMutationTask(carrierAccountViewModel, arrayList, mailAction, mailAccount2, z2, h, null), 3);
            return unit;
        }
        SaveDraftAction saveDraftAction = SaveDraftAction.INSTANCE;
        if (mailAction.equals(saveDraftAction)) {
            if (mailAccount == null) {
                return unit;
            }
            ComposeDraft d3 = ((MailUiState) mutableStateFlow.getValue()).draft;
            // Needs an account and a draft that is not sending.
            if (d3 == null || d3.sending) {
                return unit;
            }
            // Cancels a pending autosave so that this explicit save is the one that runs.
            // SaveDraftTask gets the draft as read before the reducer.
            Job job11 = carrierAccountViewModel.threadJob;
            if (job11 != null) {
                job11.cancel(null);
            }
            Object obj19;
            do {
                obj19 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj19, MailReducer.reduce((MailUiState) obj19, saveDraftAction)));
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new SaveDraftTask(carrierAccountViewModel, mailAccount, d3, null), 3);
            return unit;
        }
        CancelSendAction cancelSendAction = CancelSendAction.INSTANCE;
        if (mailAction.equals(cancelSendAction)) {
            if (mailAccount == null) {
                return unit;
            }
            Long l = ((MailUiState) mutableStateFlow.getValue()).pendingSendId;
            // A null pendingSendId means there is no send to cancel.
            if (l == null) {
                return unit;
            }
            long longValue = l.longValue();
            Object obj20;
            do {
                // The notice is set in the state before the task runs with the unboxed send id.
                obj20 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj20, MailUiState.copy((MailUiState) obj20, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null, null, null, null, "Send canceled", -1, 3)));
            CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new CancelSendTask(carrierAccountViewModel, mailAccount, longValue, null), 3);
            return unit;
        }
        if (mailAction instanceof SetSearchQueryAction) {
            carrierAccountViewModel.setSearchQuery(((SetSearchQueryAction) mailAction).value);
            return unit;
        }
        SearchAction searchAction = SearchAction.INSTANCE;
        if (mailAction.equals(searchAction)) {
            if (mailAccount == null) {
                return unit;
            }
            // The query is trimmed first. An empty result, such as a query of only spaces, starts
            // no search.
            String obj21 = StringExtensions.trim(((MailUiState) mutableStateFlow.getValue()).searchQuery).toString();
            if (obj21.length() == 0) {
                return unit;
            }
            // The previous search job is cancelled and replaced by the new one, so one search
            // stays stored.
            Job job12 = carrierAccountViewModel.searchJob;
            if (job12 != null) {
                job12.cancel(null);
            }
            // The message list is captured before the reducer runs and passed to the worker.
            List list2 = ((MailUiState) mutableStateFlow.getValue()).messages;
            Object obj22;
            do {
                obj22 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj22, MailReducer.reduce((MailUiState) obj22, searchAction)));
            carrierAccountViewModel.searchJob = CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new SuspendWorker(carrierAccountViewModel, mailAccount, obj21, list2, null, 5), 3);
            return unit;
        }
        if (mailAction.equals(ClearSearchAction.INSTANCE)) {
            // Clearing reuses setSearchQuery with an empty string.
            carrierAccountViewModel.setSearchQuery("");
            return unit;
        }
        boolean equals2 = mailAction.equals(ToggleFocusedReadAction.INSTANCE);
        DeleteFocusedAction deleteFocusedAction = DeleteFocusedAction.INSTANCE;
        ArchiveFocusedAction archiveFocusedAction = ArchiveFocusedAction.INSTANCE;
        // Everything outside the focused-message group; that group is handled below.
        if (!equals2 && !mailAction.equals(ToggleFocusedFlagAction.INSTANCE) && !mailAction.equals(ToggleFocusedLockAction.INSTANCE)
                && !mailAction.equals(archiveFocusedAction) && !(mailAction instanceof FocusedRowAction)
                && !mailAction.equals(deleteFocusedAction)) {
            boolean z3 = mailAction instanceof MoveRowAction;
            // MoveRowAction and RowAction are handled together; every other action here falls
            // through to the generic reduce.
            if (z3 || mailAction instanceof RowAction) {
                MessageKey d4;
                if (z3) {
                    d4 = ((MoveRowAction) mailAction).messageId;
                } else {
                    if (!(mailAction instanceof RowAction)) {
                        Errors.illegalState("Unsupported row mutation");
                        return null;
                    }
                    d4 = ((RowAction) mailAction).messageId;
                }
                // Searches messages first, then threadMessages, and takes the first item with the
                // id, so a message present in both is found in messages.
                Iterator it4 = ListUtils.plus(((MailUiState) mutableStateFlow.getValue()).messages, ((MailUiState) mutableStateFlow.getValue()).threadMessages).iterator();
                Object obj23;
                while (true) {
                    if (it4.hasNext()) {
                        obj23 = it4.next();
                        if (CollectionUtils.areEqual(((MessageItem) obj23).id, d4)) {
                            break;
                        }
                    } else {
                        obj23 = null;
                        break;
                    }
                }
                MessageItem messageItem6 = (MessageItem) obj23;
                if (messageItem6 == null) {
                    return unit;
                }
                boolean z4 = mailAction instanceof RowAction;
                // A read-only message blocks RowAction but not MoveRowAction.
                if (z4 && messageItem6.readOnly) {
                    return unit;
                }
                // RowAction passes only this message's id to removeMessages; MoveRowAction passes
                // the empty set.
                if (z4) {
                    h = Sets.of(messageItem6.id);
                }
                carrierAccountViewModel.removeMessages(h, mailAccount != null);
                Object obj24;
                do {
                    obj24 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(obj24, MailReducer.reduce((MailUiState) obj24, mailAction)));
                // Without an account only the UI is updated; the RowMutationTask needs the
                // account.
                if (mailAccount == null) {
                    return unit;
                }
                CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new RowMutationTask(carrierAccountViewModel, mailAction, mailAccount, messageItem6, h, null, 0), 3);
                return unit;
            }
            Object obj25;
            // Every action not handled earlier reaches this reduce, so the reducer alone decides
            // its effect.
            do {
                obj25 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj25, MailReducer.reduce((MailUiState) obj25, mailAction)));
            // A draft edit saves the draft (autosave); a save not yet run gives way to the newer one,
            // and saves run one at a time, in order, so the newest edit is the one stored.
            ComposeDraft edited = ((MailUiState) mutableStateFlow.getValue()).draft;
            // Only the three compose edit kinds trigger the save, and only with an account and a
            // draft. The draft read after the reducer already holds the edit.
            if (mailAccount != null && edited != null && (mailAction instanceof SetComposeToAction || mailAction instanceof SetComposeSubject || mailAction instanceof ComposeFieldChange)) {
                if (carrierAccountViewModel.threadJob != null) {
                    carrierAccountViewModel.threadJob.cancel(null);
                }
                // Stored in threadJob, which the discard and explicit-save branches also cancel.
                carrierAccountViewModel.threadJob = CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), DRAFT_SAVES, null, new SendMessageContinuation(mailAccount, edited, null, 1), 2);
            }
            ViewConfig viewConfig = MailViewDefaults.CONFIG;
            // Only these view-related actions call refreshView after the reduce; other fallback
            // actions change state alone.
            if (mailAction.equals(ShowDetailsAction.INSTANCE) || mailAction.equals(HideDetailsAction.INSTANCE)
                    || mailAction.equals(ExpandAllAction.INSTANCE) || mailAction.equals(CollapseAllAction.INSTANCE)
                    || mailAction instanceof ScrollAction || mailAction instanceof ResizeAction
                    || mailAction instanceof SortAction || mailAction instanceof GroupAction
                    || mailAction instanceof ZoomAction || mailAction instanceof LayoutChangeAction) {
                carrierAccountViewModel.refreshView();
            }
            return unit;
        }
        MessageItem d5 = ((MailUiState) mutableStateFlow.getValue()).focusedMessage();
        // A missing focused message stops every action here. Read-only blocks only delete, archive and
        // FocusedRowAction; the flag, read and lock toggles still go through.
        if (d5 == null || (d5.readOnly && (mailAction.equals(deleteFocusedAction) || mailAction.equals(archiveFocusedAction) || (mailAction instanceof FocusedRowAction)))) {
            return unit;
        }
        // Archive, delete and FocusedRowAction pass the focused id. The flag, read and lock
        // toggles pass the empty set.
        Set set = mailAction.equals(archiveFocusedAction) || mailAction.equals(deleteFocusedAction) || (mailAction instanceof FocusedRowAction) ? Sets.of(d5.id) : h;
        // removeMessages runs before the reducer. The task starts only with an account and
        // receives the same id set.
        carrierAccountViewModel.removeMessages(set, mailAccount2 != null);
        Object obj26;
        do {
            obj26 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj26, MailReducer.reduce((MailUiState) obj26, mailAction)));
        if (mailAccount2 == null) {
            return unit;
        }
        CoroutineLauncher.launch(ViewModelScopes.of(carrierAccountViewModel), null, null, new RowMutationTask(carrierAccountViewModel, mailAction, mailAccount2, d5, set, null, 1), 3);
        return unit;
    }

    /**
     * Returns Unit for most variants, the resolve result for variants 1 and 2, handleAction's
     * result for 5, and a Boolean for the key case.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        Object target = receiver;
        switch (variant) {
            case 0: {
                boolean booleanValue = (Boolean) o;
                InteractionNode node = (InteractionNode) target;
                SlotSet interactions = node.activeInteractions;
                // True activates the node. False releases the tracked interactions, then clears
                // them and deactivates the node.
                if (booleanValue) {
                    node.onActivated();
                } else {
                    // Release tasks are launched only when an interaction source exists, but the
                    // set is cleared and pressInteraction reset either way.
                    if (node.interactionSource != null) {
                        Object[] elements = interactions.elements;
                        long[] metadata = interactions.metadata;
                        // lastGroup is two less than the metadata length; a length below 2 makes
                        // it negative and skips the walk.
                        int lastGroup = metadata.length - 2;
                        // Walk every occupied slot, eight metadata bytes per group.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // The masked value equals the all-high-bits pattern only when
                                // every byte has its top bit set and its lowest bit clear. Such a
                                // group has no byte below 128, so it is skipped.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for groups before lastGroup and 7 for lastGroup.
                                    // With lastGroup 1: at group 0, ~(-1) is 0 and the shift gives
                                    // 0; at group 1, ~0 is -1 and the shift gives 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A byte below 128 marks an occupied slot, whose element
                                        // sits at group*8 + slot. Shifting by 8 moves to the next
                                        // slot's byte.
                                        if ((slots & 0xffL) < 128L) {
                                            Interaction interaction = (Interaction) elements[(group << 3) + slot];
                                            CoroutineLauncher.launch(node.coroutineScope(), null, null, new InteractionReleaseTask(node, interaction, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    // A short count means lastGroup was just read, so the walk
                                    // ends.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The press interaction is not in the set, so it is released separately
                        // with task variant 1.
                        Interaction pressInteraction = node.pressInteraction;
                        if (pressInteraction != null) {
                            CoroutineLauncher.launch(node.coroutineScope(), null, null, new InteractionReleaseTask(node, pressInteraction, null, 1), 3);
                        }
                    }
                    interactions.clear();
                    node.pressInteraction = null;
                    node.onDeactivated();
                }
                return unit;
            }
            case 1: {
                NamedItem item = (NamedItem) o;
                // A null item resolves with a null name instead of throwing.
                String name = item != null ? item.name : null;
                return ((MailAccount) target).resolve(name);
            }
            case 2: {
                NamedItem item = (NamedItem) o;
                String name = item != null ? item.name : null;
                return ((MailAccount) target).resolve(name);
            }
            case 3: {
                ListenerRegistry registry = (ListenerRegistry) target;
                // The listener values are copied while the lock is held, and finally releases the
                // lock, so the iteration below works on a snapshot outside the lock.
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable snapshot;
                try {
                    snapshot = ListUtils.toList((Iterable) registry.listeners.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = snapshot.iterator();
                if (iterator.hasNext()) {
                    ((Listener) iterator.next()).getClass();
                    throw null;
                }
                return unit;
            }
            case 4: {
                Throwable error = (Throwable) o;
                ((ErrorHandler) target).handleError(error);
                return unit;
            }
            case 5:
                return handleAction(o);
            case 6: {
                // The packed long of the PackedPoint is passed on as the position.
                long position = ((PackedPoint) o).packed;
                GestureNode node = (GestureNode) target;
                // The handler comes from the node's current local value; with none, nothing is
                // launched.
                GestureHandler handler = (GestureHandler) NodeUtils.currentValueOf(node, HandlerLocal.KEY);
                if (handler != null) {
                    GestureCallback callback = new GestureCallback(node, position);
                    CoroutineLauncher.launch(node.coroutineScope(), null, null, new LaunchBlock(node, position, handler, callback, null), 3);
                }
                return unit;
            }
            case 7: {
                Function1 function = (Function1) o;
                ((DelegateHolder) target).target.accept(function);
                return unit;
            }
            default: {
                // Stays true unless a branch below marks the event unhandled; it is returned as
                // the result.
                boolean handled = true;
                KeyEvent event = ((KeyEventWrapper) o).event;
                KeyInputHandler inputHandler = (KeyInputHandler) target;
                CompositionState compositionState = inputHandler.compositionState;
                boolean editable = inputHandler.editable;
                CommitTextCommand command;
                // Only ACTION_DOWN events whose character is not an ISO control character can
                // produce text.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyCombiner combiner = inputHandler.deadKeyCombiner;
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // KeyCharacterMap sets the top bit for a combining accent, and the low 31 bits
                    // hold the accent itself.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // A dead key: remember it and combine it with the next character.
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A stored accent is used up by the next character. getDeadChar combines
                        // the two; a result of 0 means no combination, so the plain character is
                        // committed.
                        Integer deadKey = combiner.pendingDeadChar;
                        if (deadKey != null) {
                            combiner.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint handles supplementary code points, which become two
                        // chars.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        command = new CommitTextCommand(text, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                if (command != null) {
                    // Text is applied only when editable, which also clears the composition;
                    // otherwise the key is reported unhandled.
                    if (editable) {
                        inputHandler.apply(CollectionUtils.listOf(command));
                        compositionState.composition = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.type(event) == 2) {
                    KeyCommand keyCommand = KeyMappings.DEFAULT.map(event);
                    // A command that edits text is ignored when the handler is not editable; other
                    // commands still run.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        Ref.BooleanRef consumed = new Ref.BooleanRef();
                        consumed.element = true;
                        KeyCommandBlock block = new KeyCommandBlock(keyCommand, inputHandler, consumed, 13);
                        TextValue current;
                        // The command runs on an EditSession built from the current value, layout
                        // and input snapshot. onValueChange fires only when the selection or the
                        // text changed.
                        EditSession session = new EditSession(current = inputHandler.value, inputHandler.layout, inputHandler.inputSession.snapshot(), compositionState);
                        block.invoke(session);
                        boolean sameSelection = TextRanges.sameRange(session.selection, current.selection);
                        AnnotatedText text = session.text;
                        if (!sameSelection || !CollectionUtils.areEqual(text, current.text)) {
                            inputHandler.onValueChange.invoke(TextValue.copy(current, text, session.selection, 4));
                        }
                        // keyHandled is set whenever a command ran. The returned result comes from
                        // consumed, which starts true and which the block may clear.
                        inputHandler.state.keyHandled = true;
                        handled = consumed.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
