package com.bantamware.carrier;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.AccountEventCollector;
import unnamed.ActionKind;
import unnamed.ActivityEventCollector;
import unnamed.ActivityEventCollectorKt;
import unnamed.AttachmentActionLambda;
import unnamed.CarrierAccountViewModel;
import unnamed.CoroutineLauncher;
import unnamed.DefaultSettingsStore;
import unnamed.LaunchCoroutine;
import unnamed.ViewModelScopes;

/** The launcher activity: it creates the view model and sets the root screen. */
public class MainActivity extends ComponentActivity {
    /** Read by the code (ValueTransform kind 4), which ignores its value. */
    public static int requestCode;
    public static final int CONSENT_REQUEST = 1;
    public static final int PERMISSION_REQUEST = 2;
    public static final int SAVE_ALL_REQUEST = 3;
    public static final int SAVE_REQUEST = 4;

    public CarrierAccountViewModel viewModel;
    /** What a document picker was opened for: a list of attachments or one attachment. */
    public Object pendingSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CarrierApplication app = (CarrierApplication) getApplication();
        // Mask 1808 takes the defaults for the adapter, the main context, the result listener
        // and the list ordering.
        viewModel = new CarrierAccountViewModel(app.mailRepository(), app.tokenProvider, null, DefaultSettingsStore.INSTANCE, app.aiClient, null, null, null, 1808);
        CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
        CoroutineLauncher.launch(scope, null, null, new LaunchCoroutine(viewModel, this, app, 0), 3);
        CoroutineLauncher.launch(scope, null, null, new LaunchCoroutine(viewModel, this, app, 1), 3);
        CoroutineLauncher.launch(scope, null, null, new LaunchCoroutine(viewModel, app, this), 3);
        ActivityEventCollectorKt.collectIn(new ActivityEventCollector(app, this, viewModel, ActionKind.Share), scope, viewModel.shareAttachmentEvents);
        ActivityEventCollectorKt.collectIn(new ActivityEventCollector(app, this, viewModel, ActionKind.Save), scope, viewModel.saveAttachmentEvents);
        ActivityEventCollectorKt.collectIn(new ActivityEventCollector(app, this, viewModel), scope, viewModel.dialogEvents);
        ActivityEventCollectorKt.collectIn(new ActivityEventCollector(app, this, viewModel), scope, viewModel.permissionEvents);
        ActivityEventCollectorKt.collectIn(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                finish();
                return Unit.INSTANCE;
            }
        }, scope, viewModel.navigationEvents);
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
    public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(code, permissions, results);
        if (code == PERMISSION_REQUEST) {
            viewModel.resumePending(results.length > 0 && results[0] == 0);
        }
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        Object pending = pendingSave;
        Uri uri = data != null && resultCode == RESULT_OK ? data.getData() : null;
        if ((code != SAVE_ALL_REQUEST && code != SAVE_REQUEST) || pending == null || uri == null) return;
        pendingSave = null;
        CarrierApplication app = (CarrierApplication) getApplication();
        AttachmentActionLambda task = code == SAVE_ALL_REQUEST
                ? new AttachmentActionLambda(3, uri, pending, app, this, viewModel)
                : new AttachmentActionLambda(4, app, pending, this, uri, viewModel);
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, (scope, continuation) -> task.invoke((CoroutineScope) scope, (Continuation) continuation), 3);
    }
}
