package unnamed;

import java.time.Instant;
import java.util.List;

/** A stored message header as the database and the sample data build it. */
public final class MessageInfo extends MessageItem {
    /** Never set here; ValueTransform kind 2 reads them. */
    public boolean hidden, removed;
    /** The key under the names the server search and the inline preview read. */
    public final MessageKey item, header;

    public MessageInfo(MessageKey key, String threadId, MailItem sender, List recipients, String subject, String preview, Instant receivedAt, boolean isRead, boolean isFlagged, boolean isAnswered, boolean isLocked, boolean hasAttachments, int threadCount, String messageId, String inReplyTo, String referenceIds) {
        super(key, threadId, sender, recipients, subject, preview, receivedAt, isRead, isFlagged, isAnswered, isLocked, hasAttachments, threadCount, messageId, inReplyTo, referenceIds);
        item = key;
        header = key;
    }

    /**
     * The defaults form: the lock flag is not passed. Mask bits 512 (answered), 1024 (locked),
     * 8192, 16384 and 32768 (the three ids) replace the value with false or "".
     */
    public MessageInfo(MessageKey key, String threadId, MailItem sender, List recipients, String subject, String preview, Instant receivedAt, boolean isRead, boolean isFlagged, boolean isAnswered, boolean hasAttachments, int threadCount, String messageId, String inReplyTo, String referenceIds, int mask) {
        this(key, threadId, sender, recipients, subject, preview, receivedAt, isRead, isFlagged, (mask & 512) == 0 && isAnswered, false, hasAttachments, threadCount,
                (mask & 8192) != 0 ? "" : messageId, (mask & 16384) != 0 ? "" : inReplyTo, (mask & 32768) != 0 ? "" : referenceIds);
    }
}
