// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry as the savedstate code names it: restored values by key, and providers of the values to save.
package unnamed;

import java.util.Map;

public interface SavedStateSource {
    /** consumeRestored. */
    Object getStoredValue(String key);

    /** registerProvider. */
    SavedStateEntry provideSavedState(String key, ActionRequest provider);

    /** canBeSaved. */
    boolean containsKey(Object value);

    /** performSave. */
    Map getAllEntries();
}
