/*
 * Holds one listed message header as public final fields, with several values mirrored under
 * second names, all set once in the constructor. copy builds a MessageInfo from an existing item,
 * taking each flag or reference field either from its arguments or, where the matching mask bit is
 * set, from the item itself. equals compares the sixteen primary fields, and hashCode mixes a
 * subset of them, so items equal under equals always hash alike.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * A listed message: the stored header row (MessageInfo) as the list, the rows and the mutations
 * read it. Some screens read the flags under other names; those fields hold the same values.
 */
public class MessageItem {
    public final MessageKey key;
    public final String threadId;
    public final MailItem sender;
    public final List recipients;
    public final String subject;
    public final String preview;
    public final Instant receivedAt;
    public final boolean isRead;
    public final boolean isFlagged;
    public final boolean isAnswered;
    public final boolean isLocked;
    public final boolean hasAttachments;
    public final int threadCount;
    public final String messageId;
    public final String inReplyTo;
    public final String referenceIds;
    // The same values under the names the rows, actions and mutations use.
    public final MessageKey id;
    /**
     * id and ref both hold key, read holds isRead, expanded holds isFlagged, and locked and
     * readOnly hold isLocked; none of them is compared by equals, because each always matches its
     * primary field.
     */
    public final MessageKey ref;
    public final boolean read;
    public final boolean selected;
    public final boolean expanded;
    public final boolean locked;
    public final boolean readOnly;

    public MessageItem(MessageKey key, String threadId, MailItem sender, List recipients, String subject, String preview, Instant receivedAt, boolean isRead, boolean isFlagged, boolean isAnswered, boolean isLocked, boolean hasAttachments, int threadCount, String messageId, String inReplyTo, String referenceIds) {
        this.key = key;
        this.threadId = threadId;
        this.sender = sender;
        this.recipients = recipients;
        this.subject = subject;
        this.preview = preview;
        this.receivedAt = receivedAt;
        this.isRead = isRead;
        this.isFlagged = isFlagged;
        this.isAnswered = isAnswered;
        this.isLocked = isLocked;
        this.hasAttachments = hasAttachments;
        this.threadCount = threadCount;
        this.messageId = messageId;
        this.inReplyTo = inReplyTo;
        this.referenceIds = referenceIds;
        this.id = key;
        this.ref = key;
        this.read = isRead;
        // selected is filled from isRead, not from any selection state, so it changes only when
        // the read flag does.
        this.selected = isRead;
        this.expanded = isFlagged;
        this.locked = isLocked;
        this.readOnly = isLocked;
    }

    /**
     * Copies the flag and reference fields (7 to 15); a set mask bit keeps the item's own value.
     */
    public static MessageInfo copy(MessageItem m, boolean isRead, boolean isFlagged, boolean isAnswered, boolean isLocked, boolean hasAttachments, int threadCount, String messageId, String inReplyTo, String referenceIds, int mask) {
        // The first seven values, key through receivedAt, always come from m; mask bits 128 to
        // 32768 each select one later field. For example, mask 1152 (128 | 1024) keeps m.isRead
        // and m.isLocked and takes every other flag and reference from the arguments. The
        // 16-argument MessageInfo constructor is used, so the lock flag passes through unchanged.
        return new MessageInfo(m.key, m.threadId, m.sender, m.recipients, m.subject, m.preview, m.receivedAt,
                (mask & 128) != 0 ? m.isRead : isRead, (mask & 256) != 0 ? m.isFlagged : isFlagged,
                (mask & 512) != 0 ? m.isAnswered : isAnswered, (mask & 1024) != 0 ? m.isLocked : isLocked,
                (mask & 2048) != 0 ? m.hasAttachments : hasAttachments, (mask & 4096) != 0 ? m.threadCount : threadCount,
                (mask & 8192) != 0 ? m.messageId : messageId, (mask & 16384) != 0 ? m.inReplyTo : inReplyTo,
                (mask & 32768) != 0 ? m.referenceIds : referenceIds);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // A MessageInfo passes this test too, and its extra fields (hidden, removed, item, header)
        // are not compared.
        if (!(o instanceof MessageItem)) return false;
        MessageItem m = (MessageItem) o;
        // Every object field of this item must be non-null here, since each is dereferenced with
        // equals; threadCount and the booleans are compared by value.
        return key.equals(m.key) && threadId.equals(m.threadId) && sender.equals(m.sender) && recipients.equals(m.recipients)
                && subject.equals(m.subject) && preview.equals(m.preview) && receivedAt.equals(m.receivedAt)
                && isRead == m.isRead && isFlagged == m.isFlagged && isAnswered == m.isAnswered && isLocked == m.isLocked
                && hasAttachments == m.hasAttachments && threadCount == m.threadCount && messageId.equals(m.messageId)
                && inReplyTo.equals(m.inReplyTo) && referenceIds.equals(m.referenceIds);
    }

    @Override
    public final int hashCode() {
        // The three flags are added after the multiplications as 1, 2 and 4, so an item that is
        // read and locked adds 5 to the mixed key, thread, subject and time hash.
        return ((key.hashCode() * 31 + threadId.hashCode()) * 31 + subject.hashCode()) * 31 + receivedAt.hashCode()
                + (isRead ? 1 : 0) + (isFlagged ? 2 : 0) + (isLocked ? 4 : 0);
    }
}
