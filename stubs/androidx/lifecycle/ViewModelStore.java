// Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel comes as an AAR only): the models of one owner by key, cleared together.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseViewModel;

public class ViewModelStore {
    private final Map<String, BaseViewModel> map = new LinkedHashMap<>();

    public final void put(String key, BaseViewModel viewModel) {
        BaseViewModel old = map.put(key, viewModel);
        if (old != null && old != viewModel) old.clear();
    }

    public final BaseViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (BaseViewModel vm : new ArrayList<>(map.values())) vm.clear();
        map.clear();
    }
}
