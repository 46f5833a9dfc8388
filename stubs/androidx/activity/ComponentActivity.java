// Stand-in for androidx.activity.ComponentActivity (an AAR): an Activity that is a lifecycle owner (events reported by ReportFragment's callbacks), a saved-state registry owner, and keeps its view models until it finishes.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import com.bantamware.carrier.R;

import java.util.ArrayList;

import unnamed.ActivityLifecycleHelper;
import unnamed.PermissionLauncher;
import unnamed.SavedStateOwner;
import unnamed.SavedStateRegistryImpl;
import unnamed.StoreOwner;

public class ComponentActivity extends Activity implements LifecycleOwner, StoreOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private final ArrayList<PermissionLauncher> permissionLaunchers = new ArrayList<>();
    private final SavedStateOwner savedStateController =
            new SavedStateOwner(new SavedStateRegistryImpl(this, () -> null), 27);

    public ComponentActivity() {
        // Models outlive a configuration change, not the end of the activity.
        lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations()) {
                getViewModelStore().clear();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getViewModelStore();
        savedStateController.restore(savedInstanceState);
        super.onCreate(savedInstanceState);
        ActivityLifecycleHelper.injectReportFragment(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // The models of an activity recreated for a configuration change are the ones it had.
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    /** The saved-state registry (SavedStateRegistryOwner). */
    public SavedStateOwner getSavedStateRegistry() {
        return (SavedStateOwner) savedStateController.registry;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_STOP);
        super.onSaveInstanceState(outState);
        savedStateController.save(outState);
    }

    @Override
    public void setContentView(int layoutResID) {
        initViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    /** Lets views find this activity's view models (ViewTreeViewModelStoreOwner). */
    public void initViewTreeOwners() {
        getWindow().getDecorView().setTag(R.id.view_tree_view_model_store_owner, this);
    }

    /** Registers a permission launcher; its request code is its place in the list. */
    public int addPermissionLauncher(PermissionLauncher launcher) {
        permissionLaunchers.add(launcher);
        return permissionLaunchers.size() - 1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode >= 0 && requestCode < permissionLaunchers.size()) {
            permissionLaunchers.get(requestCode).onResult(grantResults);
        }
    }
}
