package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The mailbox screen state. copy takes 35 values and two masks: a set bit keeps the state's own
 * value. Values 0 to 19 use bits 0 to 19, values 20 to 34 use bits 21 to 35 (bit 20 is unused),
 * so the second mask covers values 31 to 34 as its bits 0 to 3.
 */
public final class MailUiState {
    public final List accounts;
    public final List folders;
    public final List messages;
    public final List labels;
    public final Map bodies;
    public final List threadMessages;
    public final Map detailCache;
    public final String folderId;
    public final String searchQuery;
    public final Map verdicts;
    public final MessageKey selectedKey;
    public final Set checkedKeys;
    public final long syncedAt;
    public final Object detail;
    public final Long pendingSendId;
    public final MessageKey anchorKey;
    public final MessageKey focusedKey;
    public final MailboxState mailbox;
    public final MailPane pane;
    public final AccountId reportAccount;
    public final boolean searchResults;
    public final boolean searching;
    public final boolean refreshing;
    public final boolean loading;
    public final AccountSetupState setup;
    public final MessageKey warningMessageId;
    public final MessageKey loadingKey;
    public final boolean showDetails;
    public final AiState aiState;
    public final DraftForm accountSetup;
    public final Set dismissedWarnings;
    public final CatchUpState catchUp;
    public final ThreadDetails draft;
    public final MessageKey expandedKey;
    public final String error;

    public MailUiState(List accounts, List folders, List messages, List labels, Map bodies, List threadMessages, Map detailCache, String folderId, String searchQuery, Map verdicts, MessageKey selectedKey, Set checkedKeys, long syncedAt, Object detail, Long pendingSendId, MessageKey anchorKey, MessageKey focusedKey, MailboxState mailbox, MailPane pane, AccountId reportAccount, boolean searchResults, boolean searching, boolean refreshing, boolean loading, AccountSetupState setup, MessageKey warningMessageId, MessageKey loadingKey, boolean showDetails, AiState aiState, DraftForm accountSetup, Set dismissedWarnings, CatchUpState catchUp, ThreadDetails draft, MessageKey expandedKey, String error) {
        this.accounts = accounts;
        this.folders = folders;
        this.messages = messages;
        this.labels = labels;
        this.bodies = bodies;
        this.threadMessages = threadMessages;
        this.detailCache = detailCache;
        this.folderId = folderId;
        this.searchQuery = searchQuery;
        this.verdicts = verdicts;
        this.selectedKey = selectedKey;
        this.checkedKeys = checkedKeys;
        this.syncedAt = syncedAt;
        this.detail = detail;
        this.pendingSendId = pendingSendId;
        this.anchorKey = anchorKey;
        this.focusedKey = focusedKey;
        this.mailbox = mailbox;
        this.pane = pane;
        this.reportAccount = reportAccount;
        this.searchResults = searchResults;
        this.searching = searching;
        this.refreshing = refreshing;
        this.loading = loading;
        this.setup = setup;
        this.warningMessageId = warningMessageId;
        this.loadingKey = loadingKey;
        this.showDetails = showDetails;
        this.aiState = aiState;
        this.accountSetup = accountSetup;
        this.dismissedWarnings = dismissedWarnings;
        this.catchUp = catchUp;
        this.draft = draft;
        this.expandedKey = expandedKey;
        this.error = error;
    }

    /**
     * The defaults form: accounts, folders, messages, bodies, folder id and selected key are taken
     * where bits 0, 1, 2, 4, 7 and 10 are clear. Bit 24 clear starts in the loading state.
     */
    public MailUiState(List accounts, List folders, List messages, Map bodies, String folderId, MessageKey selectedKey, int mask) {
        this((mask & 1) != 0 ? Collections.emptyList() : accounts, (mask & 2) != 0 ? Collections.emptyList() : folders,
                (mask & 4) != 0 ? Collections.emptyList() : messages, Collections.emptyList(),
                (mask & 16) != 0 ? Collections.emptyMap() : bodies, Collections.emptyList(), Collections.emptyMap(),
                (mask & 128) != 0 ? null : folderId, "", Collections.emptyMap(), (mask & 1024) != 0 ? null : selectedKey,
                Collections.emptySet(), 0L, null, null, null, null, null, MailPane.Messages, null,
                false, false, false, (mask & (1 << 24)) == 0, null, null, null, false, null, null, Collections.emptySet(),
                null, null, null, null);
    }

    private static boolean keep(int m1, int m2, int index) {
        int bit = index < 20 ? index : index + 1;
        return bit < 32 ? ((m1 >>> bit) & 1) != 0 : ((m2 >>> (bit - 32)) & 1) != 0;
    }

    public static MailUiState copy(MailUiState s, List accounts, List folders, List messages, List labels, Map bodies, List threadMessages, Map detailCache, String folderId, String searchQuery, Map verdicts, MessageKey selectedKey, Set checkedKeys, long syncedAt, Object detail, Long pendingSendId, MessageKey anchorKey, MessageKey focusedKey, MailboxState mailbox, MailPane pane, AccountId reportAccount, boolean searchResults, boolean searching, boolean refreshing, boolean loading, AccountSetupState setup, MessageKey warningMessageId, MessageKey loadingKey, boolean showDetails, AiState aiState, DraftForm accountSetup, Set dismissedWarnings, CatchUpState catchUp, ThreadDetails draft, MessageKey expandedKey, String error, int m1, int m2) {
        return new MailUiState(
                keep(m1, m2, 0) ? s.accounts : accounts,
                keep(m1, m2, 1) ? s.folders : folders,
                keep(m1, m2, 2) ? s.messages : messages,
                keep(m1, m2, 3) ? s.labels : labels,
                keep(m1, m2, 4) ? s.bodies : bodies,
                keep(m1, m2, 5) ? s.threadMessages : threadMessages,
                keep(m1, m2, 6) ? s.detailCache : detailCache,
                keep(m1, m2, 7) ? s.folderId : folderId,
                keep(m1, m2, 8) ? s.searchQuery : searchQuery,
                keep(m1, m2, 9) ? s.verdicts : verdicts,
                keep(m1, m2, 10) ? s.selectedKey : selectedKey,
                keep(m1, m2, 11) ? s.checkedKeys : checkedKeys,
                keep(m1, m2, 12) ? s.syncedAt : syncedAt,
                keep(m1, m2, 13) ? s.detail : detail,
                keep(m1, m2, 14) ? s.pendingSendId : pendingSendId,
                keep(m1, m2, 15) ? s.anchorKey : anchorKey,
                keep(m1, m2, 16) ? s.focusedKey : focusedKey,
                keep(m1, m2, 17) ? s.mailbox : mailbox,
                keep(m1, m2, 18) ? s.pane : pane,
                keep(m1, m2, 19) ? s.reportAccount : reportAccount,
                keep(m1, m2, 20) ? s.searchResults : searchResults,
                keep(m1, m2, 21) ? s.searching : searching,
                keep(m1, m2, 22) ? s.refreshing : refreshing,
                keep(m1, m2, 23) ? s.loading : loading,
                keep(m1, m2, 24) ? s.setup : setup,
                keep(m1, m2, 25) ? s.warningMessageId : warningMessageId,
                keep(m1, m2, 26) ? s.loadingKey : loadingKey,
                keep(m1, m2, 27) ? s.showDetails : showDetails,
                keep(m1, m2, 28) ? s.aiState : aiState,
                keep(m1, m2, 29) ? s.accountSetup : accountSetup,
                keep(m1, m2, 30) ? s.dismissedWarnings : dismissedWarnings,
                keep(m1, m2, 31) ? s.catchUp : catchUp,
                keep(m1, m2, 32) ? s.draft : draft,
                keep(m1, m2, 33) ? s.expandedKey : expandedKey,
                keep(m1, m2, 34) ? s.error : error);
    }

    public final MailFolder currentFolder() {
        for (Object o : folders) {
            if (((MailFolder) o).id.equals(folderId)) return (MailFolder) o;
        }
        return null;
    }

    public final MessageBody selectedBody() {
        return selectedKey == null ? null : (MessageBody) bodies.get(selectedKey);
    }

    public final MessageItem selectedMessage() {
        return find(selectedKey);
    }

    public final MessageItem focusedMessage() {
        return find(focusedKey);
    }

    private MessageItem find(MessageKey key) {
        if (key == null) return null;
        for (Object o : messages) {
            if (((MessageItem) o).key.equals(key)) return (MessageItem) o;
        }
        for (Object o : threadMessages) {
            if (((MessageItem) o).key.equals(key)) return (MessageItem) o;
        }
        return null;
    }
}
