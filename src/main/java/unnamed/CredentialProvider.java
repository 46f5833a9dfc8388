package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Account keys of the Google token cache, and the reading of a parcel the sign-in result intent
 * carries as bytes (as the Play-services SafeParcelableSerializer writes it).
 */
public final class CredentialProvider {
    // Requested account key to the key of the account Google actually resolved.
    private static final ConcurrentHashMap<String, String> links = new ConcurrentHashMap<>();

    private CredentialProvider() {
    }

    // Addresses compare without case and surrounding spaces; a recorded alias maps to its account.
    public static String account(String account) {
        String key = account.trim().toLowerCase(Locale.ROOT);
        return links.getOrDefault(key, key);
    }

    public static void record(String requested, String resolved) {
        String key = requested.trim().toLowerCase(Locale.ROOT);
        String target = resolved.trim().toLowerCase(Locale.ROOT);
        if (!key.equals(target)) {
            links.put(key, target);
        }
    }

    // Null when the intent has no such extra.
    public static Object getParcelable(Intent intent, String name, Parcelable.Creator creator) {
        byte[] bytes = intent.getByteArrayExtra(name);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
