/*
 * Builds fixed demo mail data once, in a static initializer. It creates one account, four folders,
 * five threads dated relative to class loading, a body per thread keyed by message key, and a
 * MailUiState tying them together. Order matters because createThread reads account, inboxFolder
 * and now, so those fields are assigned before the thread list is built.
 */
package unnamed;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class SampleData {
    public static final MailAccount account;
    public static final MailFolder unifiedInbox;
    public static final MailFolder lockedFolder;
    public static final MailFolder catchUpFolder;
    public static final MailFolder inboxFolder;
    public static final Instant now;
    public static final List threads;
    public static final MailUiState uiState;

    static {
        // This instance exists only to be passed to createThread, which never reads it.
        SampleData sampleData = new SampleData();
        List emptyList = CollectionsKt.emptyList();
        MailAccount mailAccount = new MailAccount(1L, "Sample Labs", "owner@samplelabs.example", 4292386876L, "", emptyList);
        account = mailAccount;
        unifiedInbox = new MailFolder("unified:inbox", null, "All Inboxes", "", FolderKind.UnifiedInbox, 3, 0, null, false, 448);
        lockedFolder = new MailFolder("synthetic:locked", null, "Locked", "", FolderKind.Locked, 1, 0, null, false, 448);
        catchUpFolder = new MailFolder("synthetic:catch-up", null, "Catch up", "", FolderKind.CatchUp, 0, 0, null, false, 480);
        inboxFolder = new MailFolder("1:INBOX", new AccountId(1L), "Inbox", "INBOX", FolderKind.Inbox, 3, 0, null, false, 448);
        now = Instant.now();
        // The last createThread argument is a bit set. For 256, the flag after marked is true, the
        // one after the constant false is false, and count 3 is kept. For 896, both flags are
        // false and bit 512 replaces count with 1.
        List<MessageInfo> sampleThreads = (List) CoroutineUtils.arrayAsList(
            createThread(sampleData, 412L, "Dana Holt", "dana@studio.example", "The Android build should feel inevitable", "I tried the new navigation pass. The quiet transitions are exactly right…", 8L, false, 3, 256),
            createThread(sampleData, 411L, "Release bot", "builds@samplelabs.example", "Carrier v0.4.2 is live", "Signed, timestamped, and verified. The public download matches the release hash.", 41L, false, 0, 896),
            createThread(sampleData, 409L, "Sam Porter", "sam@example.net", "Re: sync behavior under Doze", "The bounded reconciliation pass fixes the wake-up burst on my Pixel Fold.", 96L, true, 5, 128),
            createThread(sampleData, 406L, "Lee Morgan", "lee@example.org", "Three-pane notes", "On the tablet, keep the folder rail narrow and give the message body the air.", 220L, false, 0, 896),
            createThread(sampleData, 401L, "Android Developers", "android-noreply@google.com", "Android 17 platform stability", "API 37 is final and ready for production compatibility testing.", 1440L, true, 0, 896)
        );
        threads = sampleThreads;
        // The map capacity never drops below 16.
        int capacity = Capacity.mapCapacity(CollectionHelpers.sizeOrDefault(sampleThreads));
        if (capacity < 16) {
            capacity = 16;
        }
        // LinkedHashMap keeps bodies in thread order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (MessageInfo thread : sampleThreads) {
            MessageKey key = thread.key;
            long messageId = key.messageId;
            // Only message 412 gets a long multi-paragraph body, and every other thread reuses its
            // preview as the body.
            String body = messageId == 412 ? "Carrier should feel as though Android always had this mail client.\n\nThe folder rail is calm, the list never loses the message under your finger,\nand opening a thread paints the selected message before it does any enrichment.\nNothing decorative gets to stand in front of the mail.\n\nThis is the right direction.\n\n— Dana" : thread.preview;
            // Threads with hasAttachments get one text attachment whose id is "att-" followed by
            // the message id, and all others share the empty list.
            List attachments = thread.hasAttachments ? CoroutineUtils.singleItemList(new AttachmentInfo("att-" + messageId, "sync-trace.txt", "text/plain", 18432L, "", false)) : emptyList;
            linkedHashMap.put(key, new MessageBody(thread, body, null, attachments));
        }
        // Uses eight folders, with the unified inbox selected and the first thread, 412, as the
        // selected message.
        uiState = new MailUiState(CoroutineUtils.singleItemList(mailAccount), CoroutineUtils.arrayAsList(unifiedInbox, lockedFolder, catchUpFolder, inboxFolder, new MailFolder("1:Archive", new AccountId(mailAccount.id), "Archive", "Archive", FolderKind.Archive, 0, 0, null, false, 480), new MailFolder("1:Sent", new AccountId(mailAccount.id), "Sent", "Sent", FolderKind.Sent, 0, 0, null, false, 480), new MailFolder("1:Drafts", new AccountId(mailAccount.id), "Drafts", "Drafts", FolderKind.Drafts, 0, 0, null, false, 480), new MailFolder("1:Trash", new AccountId(mailAccount.id), "Trash", "Trash", FolderKind.Trash, 0, 0, null, false, 480)), sampleThreads, linkedHashMap, unifiedInbox.id, ((MessageInfo) ListUtils.first(sampleThreads)).key, -1176);
    }

    /**
     * The key combines the account id, the inbox folder id and the thread number. The recipient
     * uses the account email, and the timestamp is now minus minutesAgo minutes.
     */
    public static MessageInfo createThread(SampleData sampleData, long threadNumber, String senderName, String senderEmail, String subject, String preview, long minutesAgo, boolean marked, int count, int defaults) {
        MailAccount mailAccount = account;
        return new MessageInfo(new MessageKey(mailAccount.id, inboxFolder.id, threadNumber), "thread-" + threadNumber, new MailItem(senderName, senderEmail), CoroutineUtils.singleItemList(new MailItem("Alex", mailAccount.email)), subject, preview, Objects.requireNonNull(now.minus(minutesAgo, ChronoUnit.MINUTES)), marked, (defaults & 128) == 0, false, (defaults & 256) == 0, (defaults & 512) != 0 ? 1 : count, null, null, null, 58880);
    }
}
