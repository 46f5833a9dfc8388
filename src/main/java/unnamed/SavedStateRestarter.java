/*
 * Registers itself as a saved-state provider under androidx.savedstate.Restarter when created.
 * When state is saved, it writes the entries of savedClasses, in insertion order and without
 * duplicates, into a Bundle under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class SavedStateRestarter implements SavedStateProvider {
    public final LinkedHashSet savedClasses = new LinkedHashSet();

    public SavedStateRestarter(SavedStateOwner owner) {
        owner.register("androidx.savedstate.Restarter", this);
    }

    @Override 
    public final Bundle saveState() {
        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new ConfigSource[0], 0));
        List list = ListUtils.toList(this.savedClasses);
        // putStringArrayList needs an ArrayList, so any other List implementation is copied into
        // one.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
