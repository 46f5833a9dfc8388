package unnamed;

/** Message helpers: the user-facing text of an error, and the cache key of an attachment preview. */
public final class MessageUtils {
    public static final String errorMessage(Throwable error) {
        return CarrierUtils.describeError(error);
    }

    /** The same key the preview loader stores thumbnails under. */
    public static final String cacheKey(MessageKey key, String attachmentId) {
        return CarrierUtils.joinKey(key, attachmentId);
    }
}
