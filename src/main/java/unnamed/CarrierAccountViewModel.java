/*
 * Holds one mail screen's state in a MutableStateFlow of MailUiState and changes it only through
 * compare-and-set loops, so a write that races a coroutine's write retries on the newer value
 * instead of overwriting it. UI calls such as openMessage, syncFolder, setSearchQuery and the AI
 * actions first update that state, then launch coroutine tasks in the view-model scope, keeping
 * each Job in a field so a later call can cancel the earlier one. One-off signals go out on
 * SharedFlows that keep no replay. Two counters keep stale work out: the selection tracker's
 * counter for the open message, and the folder generation, which isCurrentRequest compares with a
 * live-folder request's token. Actions aimed at a local-network AI endpoint first record a
 * PendingAction and ask for permission, and resumePending later re-runs or declines them.
 */
package unnamed;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class CarrierAccountViewModel extends BaseViewModel {
    /**
     * Each Job field holds the latest task of one kind. openMessage and removeMessages cancel
     * loadJob, previewJob, prefetchJob and imageJob together because all four serve the open
     * message.
     */
    public Job loadJob;
    public Job thumbnailJob;
    public Job previewJob;
    public Job prefetchJob;
    public Job imageJob;
    public Job searchJob;
    /**
     * Shared by connect, connection test, message scan and catch-up scan, so starting any one of
     * these cancels whichever of the others is running.
     */
    public Job connectJob;
    public Job folderJob;
    public Job intelligenceJob;
    public Job listJob;
    public Job syncJob;
    public Job threadJob;
    public List pendingAttachments;
    public SignInRequest pendingGoogleSignIn;
    /**
     * Folder id that the running folderJob watches. syncFolder compares it with the state's
     * folderId so that an unchanged folder does not restart the watch. clearFolder and
     * onFolderChanged reset it to null.
     */
    public String currentFolder;
    /**
     * Volatile because setActive may write it on one thread while folder checks in
     * isCurrentRequest read it on another.
     */
    public volatile boolean active;
    public ListSnapshot lastSnapshot;
    public AttachmentRef selectedAttachment;
    /**
     * Message key waiting to be opened once the mailbox has loaded. openPendingMessage consumes
     * it, or keeps it while loading or setup is still in progress.
     */
    public MessageKey pendingMessageKey;
    /**
     * Set only when an action pauses for local-network permission. resumePending reads it and
     * clears it.
     */
    public PendingAction pendingAction;
    public final MailAccount account;
    public final MailRepository repository;
    public final MailServerProbe serverProbe;
    public final TokenGateway events;
    public final MultiModeAdapter ioContext;
    public final DelegatingDispatcher defaultContext;
    public final SettingsStore settingsStore;
    public final EndpointStore endpointStore;
    public final DelegatingDispatcher mainContext;
    public final ResultListener sortOrder;
    public final ListOrdering listOrder;
    /**
     * The single source of truth for the screen. stateHolder below exposes it read-only, so only
     * this class writes it.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow stateHolder;
    /**
     * Each Source/Events pair is a hot flow with no replay and one extra buffer slot. An event
     * emitted while nothing collects is not kept, and tryEmit does not suspend when the slot is
     * full.
     */
    public final MutableSharedFlow navigationSource;
    public final SharedFlow navigationEvents;
    public final MutableSharedFlow refreshSource;
    public final SharedFlow refreshEvents;
    public final MutableSharedFlow openAttachmentSource;
    public final SharedFlow openAttachmentEvents;
    public final MutableSharedFlow shareAttachmentSource;
    public final SharedFlow shareAttachmentEvents;
    public final MutableSharedFlow saveAttachmentSource;
    public final SharedFlow saveAttachmentEvents;
    public final MutableSharedFlow dialogSource;
    public final SharedFlow dialogEvents;
    public final MutableSharedFlow messageSource;
    public final SharedFlow messageEvents;
    public final MutableSharedFlow permissionSource;
    public final SharedFlow permissionEvents;
    /**
     * Its AtomicLong counter numbers open-message requests. Bumping it makes every earlier
     * SelectionRequest fail isCurrent.
     */
    public final RequestTracker selectionTracker;
    /**
     * The payload is an AtomicLong generation for the live folder watch. Each new watch or reset
     * increments it, and isCurrentRequest rejects any request whose token no longer equals it.
     */
    public final ObjectWrapper folderGeneration;
    public final Channel commands;
    public List recentItems;
    /**
     * Keys removed by the user. applyMessageList filters them out of every later list, so a
     * refresh from the server cannot bring them back.
     */
    public Set removedKeys;
    /**
     * The AI connector configuration used by the readiness and endpoint checks in startConnect,
     * startScan and scanMessage.
     */
    public AiConfig aiConfig;

    /**
     * Default-argument form: each set bit in mask replaces the matching argument with its default.
     * 2047 sets every bit, as the no-argument constructor uses. The checked bits are 1, 8, 16, 64,
     * 128, 256, 512 and 1024.
     */
    public CarrierAccountViewModel(MailAccount account, TokenGateway events, MultiModeAdapter ioContext, SettingsStore settingsStore, EndpointStore endpointStore, UiContext mainContext, ResultListener sortOrder, ListOrdering listOrder, int mask) {
        super();
        // Bit 1 drops the account. With no account, every method that begins by checking account
        // returns early, and only the first startup task is launched.
        if ((mask & 1) != 0) account = null;
        // The account itself serves as the repository when it is given. Otherwise the shared
        // default repository is used.
        MailRepository repo = account != null
                ? account
                : DefaultInstances.mailRepository;
        // defaultContext and serverProbe ignore the mask: the probe is always new and the context
        // is always BackgroundContext.DEFAULT.
        MailServerProbe dispatcher = new MailServerProbe();
        if ((mask & 8) != 0) events = DefaultTokenGateway.INSTANCE;
        if ((mask & 16) != 0) ioContext = DefaultModeAdapter.INSTANCE;
        MainUiContext unusedMain = UiContexts.main;
        BackgroundContext defaultScope = BackgroundContext.DEFAULT;
        SettingsStore store = (mask & 64) != 0 ? DefaultSettingsStore.INSTANCE : settingsStore;
        EndpointStore endpoints = (mask & 128) != 0 ? DefaultEndpointStore.INSTANCE : endpointStore;
        UiContext uiContext = (mask & 256) != 0 ? UiContexts.main : mainContext;
        ResultListener listener = (mask & 512) != 0 ? DefaultInstances.resultListener : sortOrder;
        ListOrdering ordering = (mask & 1024) != 0 ? DefaultListOrdering.INSTANCE : listOrder;

        this.account = account;
        this.repository = repo;
        this.serverProbe = dispatcher;
        this.events = events;
        this.ioContext = ioContext;
        this.defaultContext = defaultScope;
        this.settingsStore = store;
        this.endpointStore = endpoints;
        this.mainContext = uiContext;
        this.sortOrder = listener;
        this.listOrder = ordering;

        // Without an account the screen starts from sample data. With one it starts from an empty
        // MailUiState.
        this.stateFlow = StateFlowKt.MutableStateFlow(account == null ? SampleData.uiState : new MailUiState(null, null, null, null, null, null, -16777217));
        this.stateHolder = FlowKt.asStateFlow(stateFlow);
        this.navigationSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.navigationEvents = FlowKt.asSharedFlow(navigationSource);
        this.refreshSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.refreshEvents = FlowKt.asSharedFlow(refreshSource);
        this.openAttachmentSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.openAttachmentEvents = FlowKt.asSharedFlow(openAttachmentSource);
        this.shareAttachmentSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.shareAttachmentEvents = FlowKt.asSharedFlow(shareAttachmentSource);
        this.saveAttachmentSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.saveAttachmentEvents = FlowKt.asSharedFlow(saveAttachmentSource);
        this.dialogSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.dialogEvents = FlowKt.asSharedFlow(dialogSource);
        this.messageSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.messageEvents = FlowKt.asSharedFlow(messageSource);
        this.permissionSource = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.permissionEvents = FlowKt.asSharedFlow(permissionSource);
        // Tracker and generation are created before the startup tasks launch, because those tasks
        // may call methods that read them.
        this.selectionTracker = new RequestTracker(5);
        this.folderGeneration = new ObjectWrapper(12, (byte) 0);
        this.commands = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
        // Empty until the first list or removal arrives, so applyMessageList's removed-key filter
        // is skipped at first.
        this.recentItems = CollectionsKt.emptyList();
        this.removedKeys = SetsKt.emptySet();
        this.aiConfig = new AiConfig();

        // Each StartupTask, ObserveTask and SuspendWorker below is launched in the view-model
        // scope, so all are cancelled with the view model. Only the first runs without an account.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new StartupTask(this, null, 0), 3);
        if (account != null) {
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new StartupTask(this, null, 1), 3);
        }
        if (account != null) {
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new ObserveTask(this, null, 0), 3);
        }
        if (account != null) {
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new SuspendWorker(this, null, 1), 3);
        }
        if (account != null) {
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new StartupTask(this, null, 2), 3);
        }
    }

    /**
     * Builds a preview instance on all defaults: no account and sample state.
     */
    public CarrierAccountViewModel() {
        this(null, null, null, null, null, null, null, null, 2047);
    }

    /**
     * Opens a message. It numbers the request, cancels earlier message work, and either shows a
     * cached body at once or records the body request and starts loading it.
     */
    public final void openMessage(SelectAction selectAction) {
        MessageKey key = selectAction.key;
        RequestTracker tracker = selectionTracker;
        // The fresh id makes any request made before this one stale. For example, opening A gives
        // id 7, and opening B before A loads gives id 8, so A's results no longer pass isCurrent.
        long requestId = ((AtomicLong) tracker.counter).incrementAndGet();
        SelectionRequest request = new SelectionRequest(requestId, key);

        MutableStateFlow m = stateFlow;
        // A linear scan for the listed row. If the key is not listed, row stays null and nothing
        // is marked read.
        Iterator it = ((MailUiState) m.getValue()).messages.iterator();
        MessageItem row;
        while (true) {
            if (!it.hasNext()) {
                row = null;
                break;
            }
            Object next = it.next();
            if (Equality.areEqual(((MessageItem) next).key, key)) {
                row = (MessageItem) next;
                break;
            }
        }
        // A read mark is sent only for a listed row that is still unread. Reopening a read message
        // does not resend it.
        boolean markRead = row != null && !row.read;

        // Stops the previous message's body, preview, prefetch and image work so it cannot write
        // into the new selection.
        if (loadJob != null) loadJob.cancel(null);
        if (previewJob != null) previewJob.cancel(null);
        if (prefetchJob != null) prefetchJob.cancel(null);
        if (imageJob != null) imageJob.cancel(null);

        // Runs on defaultContext and is not stored in a Job field, so later selections do not
        // cancel it.
        if (markRead && account != null) {
            CoroutineScope scope = ViewModelScopes.scopeOf(this);
            MessageStatusTask task = new MessageStatusTask(this, selectAction, null, 4);
            CoroutineLauncher.launch(scope, defaultContext, null, task, 2);
        }

        // a cached body is shown at once, otherwise it is requested
        if (((MailUiState) m.getValue()).bodies.containsKey(key)) {
            // Compare-and-set loop: reduce from the value just read, and retry if another writer
            // changed the state in between.
            while (true) {
                Object o = m.getValue();
                MailUiState n = MailReducer.reduce((MailUiState) o, selectAction);
                if (m.compareAndSet(o, n)) break;
            }
            // The body is read after the selection is committed, so selectedBody reflects this
            // key.
            MessageBody body = ((MailUiState) m.getValue()).selectedBody();
            if (body != null) loadImages(body);
            // The cached path has no load task, so preview and prefetch start here. Otherwise the
            // load task's results lead into them.
            loadPreview(request);
            return;
        }

        // Selection and body request are reduced in one compare-and-set, so no observer sees the
        // message selected without its pending-body marker.
        while (true) {
            Object o1 = m.getValue();
            MailUiState n = MailReducer.reduce((MailUiState) o1, selectAction);
            // Carries the request id into the state so a later body result can be matched to this
            // request.
            n = MailReducer.reduce(n, new BodyRequested(request.id, request.key));
            if (m.compareAndSet(o1, n)) break;
        }

        // Stored in loadJob so the next openMessage or removeMessages can cancel it.
        loadJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new BackgroundTask(this, request, null, 12), 3);
    }

    /**
     * Acts only on a real change, so repeated calls with the same value do nothing.
     */
    public final void setActive(boolean value) {
        if (active != value) {
            active = value;
            if (value) {
                // Becoming active starts or keeps the live folder watch for the current folder.
                syncFolder();
            } else {
                // Going inactive stops the folder watch and, with an account and a loaded mailbox,
                // launches a MailboxTask on defaultContext in place of any running intelligence
                // work.
                clearFolder();
                MailAccount a = account;
                if (a != null) {
                    MailboxState s = ((MailUiState) stateFlow.getValue()).mailbox;
                    if (s != null) {
                        if (intelligenceJob != null) intelligenceJob.cancel(null);
                        DelegatingDispatcher ac = defaultContext;
                        MailboxTask task = new MailboxTask(a, s, null, 1);
                        intelligenceJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), ac, null, task, 2);
                    }
                }
            }
        }
    }

    /**
     * Continues after a body is available: it gives up if the request is no longer current,
     * prefetches the rest of the thread, then starts the preview task for the open row.
     */
    public final void loadPreview(SelectionRequest request) {
        MutableStateFlow m = stateFlow;
        MessageKey currentKey = ((MailUiState) m.getValue()).selectedKey;
        // isCurrent gets the request and the selected key, so both a newer request and a changed
        // selection stop this one.
        if (!selectionTracker.isCurrent(request, currentKey)) return;

        // Prefetch runs even without an account. loadNewMessages itself decides whether anything
        // needs fetching.
        loadNewMessages(request, ((MailUiState) m.getValue()).threadMessages);

        MailAccount a = account;
        if (a == null) return;

        MessageItem row = ((MailUiState) m.getValue()).selectedMessage();
        if (row == null) return;

        // Needs both an account and a listed row for the selection. If either is absent, only the
        // prefetch above has started.
        previewJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new MailTask(this, request, a, row, null, 9), 3);
    }

    /**
     * Stops the live folder watch. The generation bump makes a task that is already past
     * cancellation fail isCurrentRequest, and clearing currentFolder lets the next syncFolder
     * start fresh.
     */
    public final void clearFolder() {
        ((AtomicLong) folderGeneration.getPayload()).incrementAndGet();
        if (folderJob != null) folderJob.cancel(null);
        folderJob = null;
        currentFolder = null;
    }

    /**
     * Connects an account from the setup form. It checks the entered text and AI readiness, pauses
     * for local-network permission when needed, then launches the connect task.
     */
    public final void startConnect(boolean userInitiated) {
        MailAccount a = account;
        if (a == null) return;

        // A null setup form yields null, which becomes an empty string below, so a closed form and
        // blank input follow the same path.
        AskForm st = ((MailUiState) stateFlow.getValue()).accountSetup;
        String trimmed;
        if (st != null) {
            trimmed = StringExtensions.trim(st.text).toString();
        } else {
            trimmed = null;
        }
        String name = trimmed == null ? "" : trimmed;

        // Text that is empty after trimming stops here with a form message instead of launching
        // anything.
        if (name.length() == 0) {
            updateAccount(new LabelFunction(28));
            return;
        }

        AiConfig cfg = aiConfig;
        if (!cfg.isReady()) {
            updateAccount(new LabelFunction(29));
            return;
        }

        // A local-network endpoint needs permission first. userInitiated true skips this check,
        // which is how resumePending re-enters after the user accepts.
        if (!userInitiated && AiSupport.parseEndpoint(cfg.endpointUrl).reach == NetworkScope.LocalNetwork) {
            // PendingAction.Ask maps to startConnect in resumePending's ordinal dispatch, so the
            // enum order must keep matching that dispatch.
            pendingAction = PendingAction.Ask;
            updateAccount(new MailboxStateHandler(0));
            // The return value of tryEmit is not checked. If the one-slot buffer is full, this
            // prompt request is dropped.
            permissionSource.tryEmit(Signal.INSTANCE);
            return;
        }

        // Shares connectJob with test and scan, so a running test or scan is cancelled here.
        if (connectJob != null) connectJob.cancel(null);
        updateAccount(new MailboxStateHandler(1));
        connectJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new SuspendWorker(this, a, name, cfg, null, 6), 3);
    }

    /**
     * Tests the AI connection using the settings form as entered. Validation failures appear in
     * the connection state instead of being thrown.
     */
    public final void startTest(boolean userInitiated) {
        Object outcome;
        try {
            // readAiConfig throws on a bad timeout, endpoint or model. The catch turns any throw
            // into a Failure so that exceptionOrNull can route it.
            AiConfig cfg = readAiConfig();
            // Forces the custom flag to true so the tested configuration always points at the
            // form's endpoint.
            outcome = new AiConfig(true, cfg.endpointUrl, cfg.apiKey, cfg.modelName, cfg.timeoutSeconds);
            // The tested endpoint must parse even when the stored settings leave it unchecked.
            AiSupport.parseEndpoint(cfg.endpointUrl);
        } catch (Throwable t) {
            outcome = new Failure(t);
        }
        // Failure wraps the throwable, and any other outcome is the AiConfig built above.
        Throwable err = Results.exceptionOrNull(outcome);
        if (err != null) {
            updateConnection(new ErrorStateUpdater(err, 0));
        } else {
            AiConfig cfg = (AiConfig) outcome;
            // Same local-network gate as startConnect. PendingAction.Test is the ordinal-0 branch
            // in resumePending.
            if (!userInitiated && AiSupport.parseEndpoint(cfg.endpointUrl).reach == NetworkScope.LocalNetwork) {
                pendingAction = PendingAction.Test;
                updateConnection(new LabelFunction(26));
                permissionSource.tryEmit(Signal.INSTANCE);
            } else {
                if (connectJob != null) connectJob.cancel(null);
                updateConnection(new LabelFunction(27));
                connectJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new ConnectionTestTask(this, cfg, null, 1), 3);
            }
        }
    }

    /**
     * Applies update to the connector-settings state. When that state is null the loop writes back
     * the same value and nothing changes. Under contention, update can run more than once, so it
     * must not have side effects.
     */
    public final void updateConnection(Function1 update) {
        MutableStateFlow m = stateFlow;
        while (true) {
            Object o = m.getValue();
            MailUiState n = (MailUiState) o;
            AiState ai = n.aiState;
            if (ai != null) {
                n = MailUiState.copy(n, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                        null, null, null, null, null, false, false, false, false, null, null, null, false,
                        (AiState) update.invoke(ai), null, null, null, null, null, null, -536870913, 15);
            }
            if (m.compareAndSet(o, n)) break;
        }
    }

    /**
     * Same pattern as updateConnection, applied to the account setup form. The update function is
     * run only when the form is present.
     */
    public final void updateAccount(Function1 update) {
        MutableStateFlow m = stateFlow;
        while (true) {
            Object o = m.getValue();
            MailUiState n = (MailUiState) o;
            AskForm st = n.accountSetup;
            if (st != null) {
                n = MailUiState.copy(n, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                        null, null, null, null, null, false, false, false, false, null, null, null, false, null,
                        (AskForm) update.invoke(st), null, null, null, null, null, -1073741825, 15);
            }
            if (m.compareAndSet(o, n)) break;
        }
    }

    /**
     * Logs the failure and stores its description on the setup state, with the other setup field
     * reset to an empty string. A null setup state stays null.
     */
    public final void onSetupFailed(Throwable cause) {
        Log.e("CarrierAccount", "Account setup failed", cause);
        MutableStateFlow m = stateFlow;
        while (true) {
            Object o = m.getValue();
            MailUiState n = (MailUiState) o;
            AccountSetupState cr = n.setup;
            n = MailUiState.copy(n, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                    null, null, null, null, null, false, false, false, false,
                    cr != null ? AccountSetupState.copy$default(cr, null, null, null, false, null, null, null, null, false,
                            "", CarrierUtils.describeError(cause), 255) : null,
                    null, null, false, null, null, null, null, null, null, null, -33554433, 15);
            if (m.compareAndSet(o, n)) break;
        }
    }

    /**
     * Validates the connector settings form and builds an AiConfig from it. It throws, via the
     * Errors helpers, on a closed form, a non-numeric or out-of-range timeout, an endpoint that
     * will not parse, or a custom endpoint without a model.
     */
    public final AiConfig readAiConfig() {
        AiState ai = ((MailUiState) stateFlow.getValue()).aiState;
        if (ai == null) {
            Errors.illegalState("Open intelligence settings first");
            return null;
        }

        // Parsed in base 10, so for example "30" gives 30 and "thirty" gives null, which reaches
        // the numeric error.
        Integer num = StringParsing.toIntOrNull(ai.timeoutText, 10);
        if (num == null) {
            Errors.illegalArgument("Timeout must be a number from 5 to 120");
            return null;
        }
        int t = num;
        // The accepted range is 5 to 120 inclusive. For example, 120 passes because 120 < 121,
        // while 4 and 121 fall through to the range error below.
        if (5 <= t && t < 121) {
            boolean custom = ai.customEndpoint;
            // URL, key and model are trimmed before use, so surrounding spaces never reach the
            // endpoint parser or the blank-model check.
            String url = StringExtensions.trim(ai.endpointUrl).toString();
            String key = StringExtensions.trim(ai.apiKey).toString();
            String model = StringExtensions.trim(ai.modelName).toString();

            AiConfig cfg = new AiConfig(custom, url, key, model, t);
            // The endpoint and model are checked only for a custom endpoint. With the built-in
            // endpoint, any URL and model text is accepted as entered.
            if (custom) {
                // fails on an endpoint address that cannot be parsed
                AiSupport.parseEndpoint(url);
                if (StringExtensions.isBlank(model)) {
                    Errors.illegalArgument("Enter the endpoint's model name");
                    return null;
                }
            }
            return cfg;
        }
        Errors.illegalArgument("Timeout must be from 5 to 120 seconds");
        return null;
    }

    /**
     * Starts or keeps a live watch on the current folder. It stops the watch when inactive, when
     * no accounts exist, when the setup form is open, or when the folder is an inbox.
     */
    public final void syncFolder() {
        MailAccount a = account;
        if (a == null) return;
        MailUiState state = (MailUiState) stateFlow.getValue();
        if (!active || state.accounts.isEmpty() || state.setup != null) {
            clearFolder();
            return;
        }
        MailFolder mf = state.currentFolder();
        FolderKind kind = mf != null ? mf.kind : null;
        Regex pattern = CarrierUtils.hostPattern;
        // Inbox and unified inbox get no live folder watch, so any running one is cleared.
        if (kind == FolderKind.UnifiedInbox || kind == FolderKind.Inbox) {
            clearFolder();
            return;
        }
        String hash = state.folderId;
        // A running watch for the same folder id (null matching null) is left alone, so repeated
        // calls do not restart it.
        if (folderJob != null && folderJob.isActive()) {
            String cur = currentFolder;
            boolean same;
            if (cur == null) {
                same = hash == null;
            } else {
                same = hash != null ? cur.equals(hash) : false;
            }
            if (same) return;
        }
        if (folderJob != null) folderJob.cancel(null);
        currentFolder = hash;
        ObjectWrapper generation = folderGeneration;
        // The new generation becomes the request's token. For example, if the generation was 4 the
        // token is 5, and a later clearFolder moves it to 6, which makes token 5 stale.
        long c = ((AtomicLong) generation.getPayload()).incrementAndGet();
        LiveMailboxRequest request = new LiveMailboxRequest(c, hash);
        // Runs on defaultContext and is stored in folderJob for the next sync or clear to cancel.
        folderJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), defaultContext, null, new MailTask(a, hash, this, request, null, 3), 2);
    }

    /**
     * Tells a live-folder task whether its results still apply: the view must be active, the token
     * must be nonzero and equal to the current generation, and the request's folder id must equal
     * the state's, with null matching null.
     */
    public final boolean isCurrentRequest(LiveMailboxRequest request) {
        ObjectWrapper generation = folderGeneration;
        boolean isActive = active;
        String hash = ((MailUiState) stateFlow.getValue()).folderId;
        long requestId = request.token;
        if (!isActive || requestId == 0L) return false;
        if (((AtomicLong) generation.getPayload()).get() != requestId) return false;
        String rHash = request.folderId;
        boolean same;
        if (rHash == null) {
            same = hash == null;
        } else {
            same = hash != null ? rHash.equals(hash) : false;
        }
        return same;
    }

    /**
     * Starts loading inline images for a body. Only image attachments from 1 byte to 8 MiB
     * qualify, and at most the first four of them.
     */
    public final void loadImages(MessageBody body) {
        MailAccount a = account;
        if (a == null) return;

        Iterable attachments = body.attachments;
        ArrayList result = new ArrayList();
        for (Object o : attachments) {
            AttachmentInfo info = (AttachmentInfo) o;
            // The MIME type is matched on the "image/" prefix, so "image/png" qualifies and
            // "application/pdf" does not.
            if (StringParsing.startsWith(info.mimeType, "image/", true)) {
                long size = info.size;
                // images from 1 byte up to 8 MiB
                if (1L <= size && size < 8388609L) result.add(o);
            }
        }

        // For example, six qualifying images give a list of four. None gives an early return with
        // no job.
        List shortList = ListUtils.take(4, result);
        if (shortList.isEmpty()) return;

        imageJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new MailTask(this, body, shortList, a, null, 4), 3);
    }

    /**
     * Prefetches bodies for thread messages. The open message itself and any message whose body is
     * already cached are skipped.
     */
    public final void loadNewMessages(SelectionRequest request, List messageList) {
        ArrayList filtered = new ArrayList();
        for (Object o : messageList) {
            MessageItem item = (MessageItem) o;
            if (Equality.areEqual(item.key, request.key)) continue;
            // Reads the live state on each iteration, so bodies cached while the loop runs are
            // skipped too.
            if (((MailUiState) stateFlow.getValue()).bodies.containsKey(item.key)) continue;
            filtered.add(o);
        }
        if (filtered.isEmpty()) return;

        // Only a non-empty list replaces the prefetch job. An empty one leaves any earlier
        // prefetch running.
        if (prefetchJob != null) prefetchJob.cancel(null);
        prefetchJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new PrefetchTask(filtered, this, request, null), 3);
    }

    /**
     * Loads one folder's message list for the account. Without an account nothing is requested.
     */
    public final void requestMessages(String folder) {
        MailAccount a = account;
        if (a == null) return;
        MailTask load = new MailTask(this, a, folder, null, 5);
        listJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, load, 3);
    }

    /**
     * Opens the connector settings form filled from aiConfig, after stopping any connect, test or
     * scan. The timeout is shown as text, for example 30 becomes "30", which readAiConfig parses
     * back.
     */
    public final void openConnectorSettings() {
        if (connectJob != null) connectJob.cancel(null);
        MutableStateFlow m = stateFlow;
        while (true) {
            Object o = m.getValue();
            MailUiState state = (MailUiState) o;
            AiConfig cfg = aiConfig;
            Regex pattern = CarrierUtils.hostPattern;
            MailUiState n = MailUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, 0L,
                    null, null, null, null, null, null, null, false, false, false, false, null, null, null, false,
                    new AiState(cfg.customEndpoint, cfg.endpointUrl, cfg.apiKey, cfg.modelName, String.valueOf(cfg.timeoutSeconds), false, false, null, null),
                    null, null, null, null, null, null, -1610612737, 15);
            if (m.compareAndSet(o, n)) break;
        }
    }

    /**
     * Starts the catch-up scan. With an unready config it opens the settings form instead. With a
     * local-network endpoint it first asks for permission, unless userInitiated is true.
     */
    public final void startScan(boolean userInitiated) {
        MailAccount a = account;
        if (a == null) return;

        AiConfig cfg = aiConfig;
        if (!cfg.isReady()) {
            openConnectorSettings();
            updateConnection(new MailboxStateHandler(3));
            return;
        }

        MutableStateFlow m = stateFlow;
        if (!userInitiated && AiSupport.parseEndpoint(cfg.endpointUrl).reach == NetworkScope.LocalNetwork) {
            // CatchUp is ordinal 3 in resumePending. The catch-up panel is shown now so the
            // permission prompt has context.
            pendingAction = PendingAction.CatchUp;
            while (true) {
                Object o = m.getValue();
                MailUiState n = MailUiState.copy((MailUiState) o, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                        null, null, null, null, null, false, false, false, false, null, null, null, false,
                        null, null, null, new CatchUpState(5, null, null), null, null, null, -1, 14);
                if (m.compareAndSet(o, n)) break;
            }
            permissionSource.tryEmit(Signal.INSTANCE);
            return;
        }

        // The panel state is reset before launching, so results from an earlier scan are not shown
        // alongside the new one.
        if (connectJob != null) connectJob.cancel(null);
        while (true) {
            Object o = m.getValue();
            MailUiState n = MailUiState.copy((MailUiState) o, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                    null, null, null, null, null, false, false, false, false, null, null, null, false, null, null, null, new CatchUpState(5, null, null),
                    null, null, null, -1610612737, 14);
            if (m.compareAndSet(o, n)) break;
        }
        connectJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new MailTask(this, a, cfg, null, 7), 3);
    }

    /**
     * Tries to open pendingMessageKey. It waits while the mailbox loads, opens the message if
     * listed, loads its folder if the folder is known for the same account, or reports it gone.
     */
    public final void openPendingMessage() {
        MessageKey key = pendingMessageKey;
        if (key == null) return;
        String folder = key.folderId;
        MutableStateFlow m = stateFlow;
        MailUiState state = (MailUiState) m.getValue();

        PendingOpenStep action;
        // Waiting keeps the key. applyMessageList calls this again after each list arrives.
        if (state.loading || state.setup != null) {
            action = PendingOpenStep.WaitForMailbox;
        } else {
            boolean listed = false;
            for (Object item : state.messages) {
                if (Equality.areEqual(((MessageItem) item).key, key)) {
                    listed = true;
                    break;
                }
            }
            if (listed) {
                action = PendingOpenStep.OpenMessage;
            } else {
                boolean folderKnown = false;
                String loaded = state.folderId;
                // The folder list is searched only when another folder is loaded. If the key's
                // folder is already shown and the message is not listed, the result is
                // MessageMissing.
                if (loaded == null ? true : !loaded.equals(folder)) {
                    for (Object o : state.folders) {
                        MailFolder f = (MailFolder) o;
                        if (Equality.areEqual(f.id, folder)) {
                            AccountId accountId = f.accountId;
                            // The folder must also belong to the key's account, since folder ids
                            // alone may repeat across accounts.
                            if (accountId == null ? false : AccountId.same(accountId.value, key.accountId)) {
                                folderKnown = true;
                                break;
                            }
                        }
                    }
                }
                action = folderKnown ? PendingOpenStep.LoadMessageFolder : PendingOpenStep.MessageMissing;
            }
        }

        // Branches on ordinal: 0 waits, 1 opens, 2 loads the folder, 3 reports missing. The
        // PendingOpenStep constants must keep this order.
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // The folder is switched in state first, so the onFolderChanged comparison
                    // below sees it. The key is kept so the next list can open the message.
                    while (true) {
                        Object o = m.getValue();
                        MailUiState n = MailReducer.reduce((MailUiState) o, new OpenFolderAction(folder));
                        if (m.compareAndSet(o, n)) break;
                    }
                    onFolderChanged(folder);
                    requestMessages(folder);
                } else if (ordinal == 3) {
                    // The key is cleared before the message is shown, so later lists do not report
                    // it again.
                    pendingMessageKey = null;
                    while (true) {
                        Object o = m.getValue();
                        MailUiState n = MailUiState.copy((MailUiState) o, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                                null, null, null, null, null, false, false, false, false, null, null, null, false,
                                null, null, null, null, null, null, "That message is no longer in this mailbox", -1, 7);
                        if (m.compareAndSet(o, n)) break;
                    }
                } else {
                    Errors.noWhenBranch();
                }
            } else {
                // Cleared before openMessage so a list that arrives during the open cannot
                // retrigger it.
                pendingMessageKey = null;
                openMessage(new SelectAction(key));
            }
        }
    }

    /**
     * Handles removed messages. When selected is true the keys join removedKeys so later lists
     * hide them, and if the open message is among them its pending work is stopped.
     */
    public final void removeMessages(Set keys, boolean selected) {
        if (keys.isEmpty()) return;

        if (selected) {
            Set existing = removedKeys;
            Iterable added = (Iterable) keys;
            Integer addedCount;
            // Sizes the new set for both parts. For example, 3 existing keys plus 2 new ones give
            // room for 5, and an input that is not a Collection falls back to twice the existing
            // size.
            if (added instanceof Collection) {
                addedCount = ((Collection) added).size();
            } else {
                addedCount = null;
            }
            int capacity;
            if (addedCount != null) {
                capacity = existing.size() + addedCount;
            } else {
                capacity = existing.size() * 2;
            }
            LinkedHashSet combined = new LinkedHashSet(MapSizing.capacityFor(capacity));
            combined.addAll((Collection) existing);
            CollectionUtils.addAll(added, combined);
            // A new set is built instead of adding in place, so code holding the previous
            // removedKeys reference sees an unchanged set.
            removedKeys = combined;
        }

        MessageKey current = ((MailUiState) stateFlow.getValue()).selectedKey;
        if (ListUtils.contains((Iterable) keys, current)) {
            // invalidates any pending work for the removed open message
            ((AtomicLong) selectionTracker.counter).incrementAndGet();
            if (loadJob != null) loadJob.cancel(null);
            if (previewJob != null) previewJob.cancel(null);
            if (prefetchJob != null) prefetchJob.cancel(null);
            if (imageJob != null) imageJob.cancel(null);
        }
    }

    /**
     * Merges newly fetched thread messages into the open message's thread list, keeps only the
     * same account and thread, sorts them, and then prefetches their bodies.
     */
    public final void refreshMessages(SelectionRequest request, List messageList) {
        MutableStateFlow m = stateFlow;
        MessageKey currentKey = ((MailUiState) m.getValue()).selectedKey;
        RequestTracker tracker = selectionTracker;
        // Checked up front to skip the work, and checked again inside the write loop because the
        // selection can change during the merge.
        if (!tracker.isCurrent(request, currentKey)) return;
        MessageItem current = ((MailUiState) m.getValue()).selectedMessage();
        if (current == null) return;

        ArrayList combined = ListUtils.plus(((MailUiState) m.getValue()).threadMessages, messageList);
        // Dedupes by key, keeping the first occurrence, so an entry already in threadMessages wins
        // over a refetched one with the same key.
        HashSet seen = new HashSet();
        ArrayList deduped = new ArrayList();
        {
            int i = 0;
            int size = combined.size();
            while (i < size) {
                Object row = combined.get(i);
                i++;
                if (seen.add(((MessageItem) row).key)) deduped.add(row);
            }
        }

        ArrayList sameThread = new ArrayList();
        {
            int i = 0;
            int size = deduped.size();
            while (i < size) {
                Object o = deduped.get(i);
                i++;
                MessageItem item = (MessageItem) o;
                // Thread membership needs both the same account and an equal threadId, so equal
                // thread ids from two accounts stay apart.
                if (AccountId.same(item.key.accountId, current.key.accountId) && Equality.areEqual(item.threadId, current.threadId)) {
                    sameThread.add(o);
                }
            }
        }
        List sorted = ListUtils.sortedWith(sameThread, new SortKeyComparator(12));

        // Writes only while the request is still current. Otherwise the loop stores the unchanged
        // state.
        while (true) {
            Object o = m.getValue();
            MailUiState n = (MailUiState) o;
            if (tracker.isCurrent(request, n.selectedKey)) {
                n = MailUiState.copy(n, null, null, null, null, null, sorted, null, null, null, null, null, null, 0L, null, null,
                        null, null, null, null, null, false, false, false, false, null, null, null, false, null, null,
                        null, null, null, null, null, -33, 15);
            }
            if (m.compareAndSet(o, n)) break;
        }

        // Prefetch uses the sorted thread, even when the write above was skipped. loadNewMessages
        // filters out the open message and cached bodies.
        loadNewMessages(request, sorted);
    }

    /**
     * Applies a fetched folder list. Removed keys are filtered out, then selection, thread,
     * checks, anchor and focus are kept only where they still match, or the state resets to setup
     * when no accounts remain. Afterwards it re-syncs the folder and retries the pending message.
     */
    public final void applyMessageList(FolderList response) {
        FolderList list = response;
        Set excluded = removedKeys;
        Regex pattern = CarrierUtils.hostPattern;
        if (!excluded.isEmpty()) {
            ArrayList filtered = new ArrayList();
            for (Object o : response.messages) {
                MessageItem item = (MessageItem) o;
                if (excluded.contains(item.key)) continue;
                filtered.add(o);
            }
            // Rebuilt only when there is something to exclude. Otherwise the response is used as
            // is.
            list = new FolderList(response.accounts, response.folders, filtered, response.labels, response.folderId);
        }

        List accounts = list.accounts;
        List items = list.messages;

        MutableStateFlow m = stateFlow;
        while (true) {
            Object o = m.getValue();
            MailUiState state = (MailUiState) o;
            Map emptyMap = MapsKt.emptyMap();
            List emptyList = CollectionsKt.emptyList();

            MailUiState next;
            // An empty account list takes the reset branch below.
            if (!accounts.isEmpty()) {
                MessageKey openKey = state.selectedKey;
                MailPane pane = state.pane;
                List loaded = state.threadMessages;

                // the open message stays selected only in the detail pane while it is still listed
                if (openKey != null && pane == MailPane.Detail) {
                    boolean listed = false;
                    for (Object item : items) {
                        if (Equality.areEqual(((MessageItem) item).key, openKey)) { listed = true; break; }
                    }
                    if (!listed) {
                        for (Object item : loaded) {
                            if (Equality.areEqual(((MessageItem) item).key, openKey)) { listed = true; break; }
                        }
                    }
                    if (!listed) openKey = null;
                } else {
                    openKey = null;
                }

                // The selection row is searched in new items first and then in the old thread, so
                // the newer copy of the row wins.
                ArrayList mergedWindow = ListUtils.plus(items, loaded);
                MessageItem selection = null;
                for (Object item : mergedWindow) {
                    if (Equality.areEqual(((MessageItem) item).key, openKey)) { selection = (MessageItem) item; break; }
                }
                List visible;
                // With a selection, the visible thread is rebuilt the same way refreshMessages
                // builds it: deduplicate, same account and thread, sort.
                if (selection != null) {
                    ArrayList blended = ListUtils.plus(items, loaded);
                    HashSet seen = new HashSet();
                    ArrayList distinct = new ArrayList();
                    for (Object o2 : blended) {
                        if (seen.add(((MessageItem) o2).key)) distinct.add(o2);
                    }
                    ArrayList sameThread = new ArrayList();
                    {
                        int ii = 0, isz = distinct.size();
                        while (ii < isz) {
                            Object o2 = distinct.get(ii); ii++;
                            MessageItem it = (MessageItem) o2;
                            if (AccountId.same(it.key.accountId, selection.key.accountId) && Equality.areEqual(it.threadId, selection.threadId)) sameThread.add(o2);
                        }
                    }
                    visible = ListUtils.sortedWith(sameThread, new SortKeyComparator(13));
                } else {
                    visible = null;
                }

                // No selection gives an empty thread list instead of null.
                List finalChecked = visible != null ? visible : emptyList;
                List finalFolders = list.folders;
                List finalLabels = list.labels;
                String finalFolderId = list.folderId;
                MailPane finalPane = (pane == MailPane.Detail && openKey == null) ? MailPane.Messages : pane;

                // The detail cache is kept only if the selected key is unchanged. A different or
                // dropped selection clears it to an empty map.
                Map finalDetails = state.detailCache;
                if (!Equality.areEqual(openKey, state.selectedKey)) finalDetails = null;
                Map details = finalDetails == null ? emptyMap : finalDetails;

                // Checked keys survive only if they are still in the new items. An empty item list
                // drops them all.
                LinkedHashSet stillChecked = new LinkedHashSet();
                for (Object o2 : (Iterable) state.checkedKeys) {
                    MessageKey k = (MessageKey) o2;
                    if (items.isEmpty()) continue;
                    for (Object item : items) {
                        if (Equality.areEqual(((MessageItem) item).key, k)) { stillChecked.add(o2); break; }
                    }
                }

                // Anchor and focus follow the same rule: kept only if their key is still among the
                // new items.
                MessageKey finalAnchor = state.anchorKey;
                if (finalAnchor != null && !items.isEmpty()) {
                    boolean found = false;
                    for (Object item : items) {
                        if (Equality.areEqual(((MessageItem) item).key, finalAnchor)) { found = true; break; }
                    }
                    if (!found) finalAnchor = null;
                } else finalAnchor = null;

                MessageKey finalFocused = state.focusedKey;
                if (finalFocused != null && !items.isEmpty()) {
                    boolean found = false;
                    for (Object item : items) {
                        if (Equality.areEqual(((MessageItem) item).key, finalFocused)) { found = true; break; }
                    }
                    if (!found) finalFocused = null;
                } else finalFocused = null;

                // The feedback line is cleared, except while a send is queued: it holds the send's Undo.
                next = MailUiState.copy(state, accounts, finalFolders, items, finalLabels, null, finalChecked,
                        details, finalFolderId, null, null, openKey, stillChecked, 0L, null, null,
                        finalAnchor, finalFocused, null, finalPane, null, false, false, false, false,
                        null, null, null, false, null, null, null, null, null, null, null, -59084016, state.pendingSendId == null ? 7 : 15);
            } else {
                // With no accounts every list and map is emptied and the setup state is opened. An
                // existing setup state is reused so its entered values stay.
                AccountSetupState cred = state.setup;
                if (cred == null) cred = new AccountSetupState();
                next = MailUiState.copy(state, emptyList, emptyList, emptyList, emptyList,
                        emptyMap, emptyList, emptyMap, null, null, null, null,
                        SetsKt.emptySet(), 0L, null, null, null, null, null,
                        null, null, false, false, false, false, cred, null, null, false, null,
                        null, null, null, null, null, null, -192941312, 13);
            }

            if (m.compareAndSet(o, next)) break;
        }

        // Called after the state write so both see the new folder and lists.
        syncFolder();
        openPendingMessage();
    }

    /**
     * Updates only accounts, folders and labels from the result. The message list and selection
     * are left unchanged.
     */
    public final void setMessageList(FolderList result) {
        MutableStateFlow m = stateFlow;
        while (true) {
            Object o = m.getValue();
            MailUiState n = (MailUiState) o;
            Regex pattern = CarrierUtils.hostPattern;
            n = MailUiState.copy(n, result.accounts, result.folders, null, result.labels, null, null, null, null, null, null, null, null, 0L, null, null,
                    null, null, null, null, null, false, false, false, false, null, null, null, false, null,
                    null, null, null, null, null, null, -25165836, 15);
            if (m.compareAndSet(o, n)) break;
        }
    }

    /**
     * Launches a sync of the currently shown folder id for the account, passing whether the user
     * asked for it.
     */
    public final void startSync(boolean userInitiated) {
        MailAccount a = account;
        if (a == null) return;
        String hash = ((MailUiState) stateFlow.getValue()).folderId;
        syncJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new SyncTask(this, a, hash, userInitiated, null), 3);
    }

    /**
     * Puts an error message in the shared feedback line, cut to its first 240 characters.
     */
    public final void showError(String message) {
        MutableStateFlow m = stateFlow;
        while (true) {
            Object o = m.getValue();
            MailUiState n = (MailUiState) o;
            n = MailUiState.copy(n, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                    null, null, null, null, null, false, false, false, false, null, null, null, false, null,
                    null, null, null, null, null, StringExtensions.take(message, 240), -1, 7);
            if (m.compareAndSet(o, n)) break;
        }
    }

    /**
     * Finishes an action that paused for local-network permission. Accepted reruns it with
     * userInitiated true, so the permission check is skipped. Declined shows a matching message.
     */
    public final void resumePending(boolean accepted) {
        PendingAction action = pendingAction;
        // Cleared before dispatch, so a second call for the same prompt does nothing.
        pendingAction = null;
        if (action == null) return;

        // Ordinals 0 to 3 map to startTest, startConnect, scanMessage and startScan. The
        // PendingAction constant order must keep matching.
        if (accepted) {
            int ordinal = action.ordinal();
            if (ordinal == 0) {
                startTest(true);
            } else if (ordinal == 1) {
                startConnect(true);
            } else if (ordinal == 2) {
                scanMessage(true);
            } else if (ordinal == 3) {
                startScan(true);
            } else {
                Errors.noWhenBranch();
            }
            return;
        }

        // The decline messages mirror the same ordinals. The test and connect messages go to their
        // own forms, while scan and catch-up use the text written below.
        int ordinal = action.ordinal();
        if (ordinal == 0) {
            updateConnection(new LabelFunction(22));
            return;
        }
        if (ordinal == 1) {
            updateAccount(new MailboxStateHandler(2));
            return;
        }

        MutableStateFlow m = stateFlow;
        if (ordinal == 2) {
            while (true) {
                Object o = m.getValue();
                MailUiState n = (MailUiState) o;
                n = MailUiState.copy(n, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                        null, null, null, null, null, false, false, false, false, null, null, null, false, null,
                        null, null, null, null, null, "Local network access is required for this endpoint", -1, 7);
                if (m.compareAndSet(o, n)) break;
            }
            return;
        }
        if (ordinal == 3) {
            while (true) {
                Object o = m.getValue();
                MailUiState n = (MailUiState) o;
                CatchUpState scan = n.catchUp;
                // A declined catch-up keeps the panel's items but replaces its status with the
                // permission message.
                CatchUpState nextScan = scan == null
                        ? null
                        : new CatchUpState(scan.items, false, "Local network access is required for this endpoint");
                n = MailUiState.copy(n, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                        null, null, null, null, null, false, false, false, false, null, null, null, false, null,
                        null, null, nextScan, null, null, null, -1, 14);
                if (m.compareAndSet(o, n)) break;
            }
            return;
        }
        Errors.noWhenBranch();
    }

    /**
     * Looks up an attachment by id in the open message's body and emits it to the open, share or
     * save flow chosen by kind.
     */
    public final void openAttachment(String attachmentId, ActionKind kind) {
        MessageBody body = ((MailUiState) stateFlow.getValue()).selectedBody();
        AttachmentInfo attachment = null;
        if (body != null && body.attachments != null) {
            for (Object o : (Iterable) body.attachments) {
                AttachmentInfo info = (AttachmentInfo) o;
                if (Equality.areEqual(info.id, attachmentId)) { attachment = info; break; }
            }
        }
        // If no message is open or the id is not in its attachments, a message is shown and
        // nothing is emitted.
        if (body == null || attachment == null) {
            showError("The attachment is no longer available");
            return;
        }
        AttachmentRef opened = new AttachmentRef(body.item.key, attachment);
        // Ordinal 0 opens, 1 shares and 2 saves. Only the save path also stores
        // selectedAttachment.
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                shareAttachmentSource.tryEmit(opened);
            } else if (ordinal == 2) {
                selectedAttachment = opened;
                saveAttachmentSource.tryEmit(opened);
            } else {
                Errors.noWhenBranch();
            }
        } else {
            openAttachmentSource.tryEmit(opened);
        }
    }

    /**
     * Resets the live folder watch, like clearFolder, and, if active, restarts it when folder is
     * the one the state now shows.
     */
    public final void onFolderChanged(String folder) {
        ((AtomicLong) folderGeneration.getPayload()).incrementAndGet();
        if (folderJob != null) folderJob.cancel(null);
        folderJob = null;
        currentFolder = null;
        if (!active) return;

        // Null matches only null here, so a switch to or from an unnamed folder is not taken as
        // the same folder.
        String current = ((MailUiState) stateFlow.getValue()).folderId;
        boolean same = false;
        if (current == null) {
            same = (folder == null);
        } else if (folder != null) {
            same = current.equals(folder);
        }
        if (same) syncFolder();
    }

    /**
     * Sends the open message to the AI endpoint for scanning. It requires an open body and a ready
     * config, and asks for local-network permission unless userInitiated is true.
     */
    public final void scanMessage(boolean userInitiated) {
        MailAccount a = account;
        if (a == null) return;

        MutableStateFlow m = stateFlow;
        MessageBody body = ((MailUiState) m.getValue()).selectedBody();
        if (body == null) {
            while (true) {
                Object o = m.getValue();
                MailUiState n = (MailUiState) o;
                n = MailUiState.copy(n, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                        null, null, null, null, null, false, false, false, false, null, null, null, false,
                        null, null, null, null, null, null, "Open the message before scanning it", -1, 7);
                if (m.compareAndSet(o, n)) break;
            }
            return;
        }

        AiConfig cfg = aiConfig;
        if (!cfg.isReady()) {
            openConnectorSettings();
            updateConnection(new LabelFunction(25));
            return;
        }

        // Unlike connect and catch-up, no status is set before the permission prompt. Only
        // PendingAction.Scan is recorded.
        if (!userInitiated && AiSupport.parseEndpoint(cfg.endpointUrl).reach == NetworkScope.LocalNetwork) {
            pendingAction = PendingAction.Scan;
            permissionSource.tryEmit(Signal.INSTANCE);
            return;
        }

        MessageItem row = body.item;
        // The body text is limited to 1500 by AiSupport.truncate before sending. The sender is
        // passed as its formatted string.
        MailExcerpt request = new MailExcerpt(row.key, row.subject, row.sender.format(), AiSupport.truncate(body.text, 1500));

        // Shares connectJob, so a connect, test or catch-up in progress is cancelled by the scan.
        if (connectJob != null) connectJob.cancel(null);
        while (true) {
            Object o = m.getValue();
            MailUiState n = (MailUiState) o;
            n = MailUiState.copy(n, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                    null, null, null, null, null, false, false, false, false, null, null, null, false,
                    null, null, null, null, null, null, "Scanning message\u2026", -1, 7);
            if (m.compareAndSet(o, n)) break;
        }

        connectJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new SuspendWorker(this, a, request, cfg, null, 4), 3);
    }

    /**
     * Restarts the intelligence task for the loaded mailbox. It requires both an account and
     * mailbox state.
     */
    public final void loadIntelligence() {
        MailAccount a = account;
        if (a == null) return;
        MailboxState s = ((MailUiState) stateFlow.getValue()).mailbox;
        if (s == null) return;

        if (intelligenceJob != null) intelligenceJob.cancel(null);
        intelligenceJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new BackgroundTask(this, a, s, null, 10), 3);
    }

    public final void setSearchQuery(String query) {
        // A blank query clears the search instead of storing whitespace as a query.
        MailMutation action = StringExtensions.isBlank(query)
                ? ClearSearchAction.INSTANCE
                : new SetSearchQueryAction(query);

        MutableStateFlow m = stateFlow;
        while (true) {
            Object o = m.getValue();
            MailUiState n = MailReducer.reduce((MailUiState) o, action);
            if (m.compareAndSet(o, n)) break;
        }

        // The earlier search is cancelled even without an account. The state change above applies
        // either way.
        if (searchJob != null) searchJob.cancel(null);

        MailAccount a = account;
        if (a == null) return;
        // The raw query is passed to the task, including a blank one.
        searchJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new BackgroundTask(this, query, a, null, 11), 3);
    }

    public final void refreshView() {
        // A no-payload signal. Like the other event flows, it is lost if nobody is collecting.
        refreshSource.tryEmit(kotlin.Unit.INSTANCE);
    }

    /** The report request is taken from the state before its task starts. */
    public final void beginReport() {
        clearField(-524289, 15);
    }

    // Each of these closes one panel by clearing its state: the account setup form (only while
    // accounts exist), the connector settings, the catch-up panel, the warning banner. The setup
    // form also opens, empty, to add another account.
    public final void setSetupVisible(boolean visible) {
        if (visible) setFields(new AccountSetupState(), null, -33554433, 15);
        else if (!((MailUiState) stateFlow.getValue()).accounts.isEmpty()) clearField(-33554433, 15);
    }

    /** Opens the compose screen on a new, empty draft from the shown folder's account, or else the first account. */
    public final void newDraft() {
        MailUiState s = (MailUiState) stateFlow.getValue();
        MailFolder shown = s.currentFolder();
        MailAccount from = null;
        for (Object a : s.accounts) {
            // The first account is taken as a fallback. Any later account whose id equals the
            // shown folder's account id replaces it, and with several matches the last one wins.
            if (from == null || shown != null && shown.accountId != null && shown.accountId.value == ((MailAccount) a).id) from = (MailAccount) a;
        }
        // A new random draft id is made on each call, with empty fields and the chosen account's
        // address. Without any account nothing opens.
        if (from != null) setFields(null, new ComposeDraft(UUID.randomUUID().toString(), from.email, "", "", "", "", "", from.id, "", CollectionsKt.emptyList(), false, null), -1, 13);
    }

    public final void setConnectorSettingsVisible(boolean visible) {
        if (!visible) clearField(-536870913, 15);
    }

    public final void setCatchUpVisible(boolean visible) {
        if (!visible) clearField(-1, 14);
    }

    public final void setWarningVisible(boolean visible) {
        if (!visible) clearField(-67108865, 15);
    }

    /**
     * Passes null for both values, so each field left writable by the masks is cleared.
     */
    private void clearField(int m1, int m2) {
        setFields(null, null, m1, m2);
    }

    /** Writes the setup form and the draft (null clears) where the masks' bits are clear. */
    private void setFields(AccountSetupState setup, ComposeDraft draft, int m1, int m2) {
        // Same compare-and-set retry as the other writers, so a concurrent change is never lost.
        MutableStateFlow m = stateFlow;
        while (true) {
            Object o = m.getValue();
            MailUiState n = MailUiState.copy((MailUiState) o, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null,
                    null, null, null, null, null, false, false, false, false, setup, null, null, false, null, null, null, null, draft, null, null, m1, m2);
            if (m.compareAndSet(o, n)) break;
        }
    }
}
