package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import kotlin.comparisons.ComparisonsKt;

/** Merged helpers: kotlin's compareValues and androidx's bundleOf, as their callers name them. */
public final class ModifierUtils {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** A Bundle holding each pair's value under its key. */
    public static Bundle bundleOf(ConfigSource... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (ConfigSource pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) bundle.putString(key, null);
            else if (value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
            else if (value instanceof Parcelable) bundle.putParcelable(key, (Parcelable) value);
            else bundle.putSerializable(key, (Serializable) value);
        }
        return bundle;
    }
}
