// Stand-in for the lambda of SavedStateHandlesProvider that gets (or makes) the owner's SavedStateHandlesVM from its store (kind 23).
package unnamed;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class HandleFactory implements Function0<Object> {
    private static final String KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:androidx.lifecycle.SavedStateHandlesVM";
    public final int kind;
    public final StoreOwner owner;

    public HandleFactory(int kind, StoreOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = owner.getViewModelStore();
        BaseViewModel model = store.get(KEY);
        if (!(model instanceof HandleStore)) {
            model = new HandleStore();
            store.put(KEY, model);
        }
        return model;
    }
}
