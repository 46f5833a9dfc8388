package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded image attachment for its preview, under the key of its message and attachment.
 */
public final class CachedAttachment {
    public final String key;
    public final Bitmap bitmap;

    public CachedAttachment(String key, Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }
}
