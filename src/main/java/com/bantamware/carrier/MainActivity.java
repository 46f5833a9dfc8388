package com.bantamware.carrier;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bantamware.carrier.sync.ImapIdleService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.AccountScreens;
import unnamed.ActionKind;
import unnamed.ActivityActions;
import unnamed.ActivityEventCollector;
import unnamed.ActivityEventCollectorKt;
import unnamed.CarrierAccountViewModel;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineStateMachine;
import unnamed.DefaultSettingsStore;
import unnamed.FolderKind;
import unnamed.InitializerEntry;
import unnamed.LaunchCoroutine;
import unnamed.MailFolder;
import unnamed.MailUiState;
import unnamed.ModelExtras;
import unnamed.ObjectWrapper;
import unnamed.PermissionLauncher;
import unnamed.ViewModelScopes;

/** The launcher activity: it creates the view model and sets the root screen. */
public class MainActivity extends ComponentActivity {
    /** Read by the code (ValueTransform kind 4), which ignores its value. */
    public static int requestCode;

    public CarrierAccountViewModel viewModel;
    /** The root screen's host. */
    public ComposeHostView screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CarrierApplication app = (CarrierApplication) getApplication();
        // The view model comes from the activity's store through the initializer factory
        // (ObjectWrapper), so it outlives a configuration change. Mask 1808 takes the defaults for
        // the adapter, the main context, the result listener and the list ordering.
        InitializerEntry entry = new InitializerEntry(JvmClassMappingKt.getKotlinClass(CarrierAccountViewModel.class), extras ->
                new CarrierAccountViewModel(app.mailRepository(), app.tokenProvider, null, DefaultSettingsStore.INSTANCE, app.aiClient, null, null, null, 1808));
        viewModel = new ViewModelProvider(this, new ObjectWrapper(0, new InitializerEntry[]{entry}), new ModelExtras()).get(CarrierAccountViewModel.class);
        screen = new ComposeHostView(this);
        setContentView(screen);
        screen.setContent((composer, changed) -> {
            AccountScreens.Root(viewModel, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
        CoroutineLauncher.launch(scope, null, null, new LaunchCoroutine(viewModel, this, app, 0), 3);
        CoroutineLauncher.launch(scope, null, null, new LaunchCoroutine(viewModel, this, app, 1), 3);
        CoroutineLauncher.launch(scope, null, null, new LaunchCoroutine(viewModel, app, this), 3);
        ActivityEventCollectorKt.collectIn(new ActivityEventCollector(app, this, viewModel, ActionKind.Share), scope, viewModel.shareAttachmentEvents);
        ActivityEventCollectorKt.collectIn(new ActivityEventCollector(app, this, viewModel, ActionKind.Save), scope, viewModel.saveAttachmentEvents);
        ActivityEventCollectorKt.collectIn(new ActivityEventCollector(app, this, viewModel), scope, viewModel.dialogEvents);
        // The local-network permission is asked for by the CoroutineStateMachine collector (kind 5); its
        // answer resumes or refuses the parked AI request.
        PermissionLauncher permissionLauncher = new PermissionLauncher(this, granted -> viewModel.resumePending((Boolean) granted));
        ActivityEventCollectorKt.collectIn(new CoroutineStateMachine(this, viewModel, permissionLauncher, 5), scope, viewModel.permissionEvents);
        ActivityEventCollectorKt.collectIn(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                finish();
                return Unit.INSTANCE;
            }
        }, scope, viewModel.navigationEvents);
        // The view model watches no inbox itself: the service's inbox syncs relist the shown inbox.
        app.inboxListener = folderId -> {
            MailUiState state = (MailUiState) viewModel.stateFlow.getValue();
            MailFolder shown = state.currentFolder();
            if (shown != null && (shown.kind == FolderKind.UnifiedInbox || shown.id.equals(folderId))) viewModel.requestMessages(state.folderId);
        };
        startService(new Intent(this, ImapIdleService.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.setActive(true);
    }

    @Override
    protected void onStop() {
        viewModel.setActive(false);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        ActivityActions.INSTANCE.onActivityResult(ViewModelScopes.scopeOf(viewModel), this, (CarrierApplication) getApplication(), viewModel, code, resultCode, data);
    }
}
