// Stand-in for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel comes as an AAR only): the owner's model of a class, made by the factory the first time.
package androidx.lifecycle;

import unnamed.BaseViewModel;
import unnamed.ModelExtras;
import unnamed.ModelFactory;
import unnamed.StoreOwner;

public class ViewModelProvider {
    private final ViewModelStore store;
    private final ModelFactory factory;
    private final ModelExtras extras;

    public ViewModelProvider(StoreOwner owner, ModelFactory factory, ModelExtras extras) {
        this.store = owner.getViewModelStore();
        this.factory = factory;
        this.extras = extras;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseViewModel> T get(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        BaseViewModel model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass, extras);
            store.put(key, model);
        }
        return (T) model;
    }
}
