package unnamed;

import android.net.Uri;

/**
 * Where another app can read an attachment: its content URI and MIME type.
 */
public final class OpenTarget {
    public final Uri uri;
    public final String mimeType;

    public OpenTarget(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
