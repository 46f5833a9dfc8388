// Stand-in for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate comes as an AAR only): values by key, saved as "keys" and "values" lists.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Payload {
    public final Map<String, Object> regular = new LinkedHashMap<>();

    public final SavedStateProvider provider = () -> {
        ArrayList<Object> keys = new ArrayList<>(regular.keySet());
        ArrayList<Object> values = new ArrayList<>(regular.values());
        Bundle bundle = new Bundle();
        bundle.putSerializable("keys", keys);
        bundle.putSerializable("values", values);
        return bundle;
    };
}
