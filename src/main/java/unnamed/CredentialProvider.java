package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Locale;

/**
 * Account keys of the Google token cache, and the reading of a parcel the sign-in result intent
 * carries as bytes (as the Play-services SafeParcelableSerializer writes it).
 */
public final class CredentialProvider {
    private CredentialProvider() {
    }

    // Addresses compare without case and surrounding spaces: each account's token is under its own key.
    public static String account(String account) {
        return account.trim().toLowerCase(Locale.ROOT);
    }

    // An answer for another account than the requested one is only logged: it links no key to another.
    public static void record(String requested, String resolved) {
        if (!account(requested).equals(account(resolved))) {
            Log.w("CredentialProvider", "Google answered for " + resolved.trim() + ", not " + requested.trim());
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
