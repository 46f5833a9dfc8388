package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The pure state reducer for mail actions: it returns the next state and starts nothing, so a
 * compare-and-set loop may run it more than once. Actions it does not know leave the state as is.
 */
public final class MailReducer {
    // Field positions as MailUiState.copy takes them.
    private static final int MESSAGES = 2, THREAD = 5, FOLDER = 7, QUERY = 8, SELECTED = 10, CHECKED = 11,
            ANCHOR = 15, FOCUSED = 16, PANE = 18, SEARCH_RESULTS = 20, SEARCHING = 21, REFRESHING = 22,
            SETUP = 24, WARNING = 25, LOADING_KEY = 26, DETAILS = 27, DRAFT = 32, EXPANDED = 33;

    public static MailUiState reduce(MailUiState s, Object action) {
        if (action instanceof SelectAction) {
            MessageKey key = ((SelectAction) action).key;
            // The opened message is the one whose warning the detail pane shows (and Mark safe dismisses).
            return with(s, SELECTED, key, FOCUSED, key, PANE, MailPane.Detail, WARNING, key, MESSAGES, map(s.messages, key, ReadMutation.INSTANCE, true),
                    THREAD, Collections.emptyList(), EXPANDED, null);
        }
        if (action instanceof BodyRequested) {
            return with(s, LOADING_KEY, ((BodyRequested) action).key);
        }
        if (action instanceof OpenFolderAction) {
            return with(s, FOLDER, ((OpenFolderAction) action).folderId, SELECTED, null, CHECKED, Collections.emptySet(), ANCHOR, null,
                    FOCUSED, null, THREAD, Collections.emptyList(), PANE, MailPane.Messages);
        }
        if (action instanceof ToggleAction) {
            MessageKey id = ((ToggleAction) action).messageId;
            return with(s, EXPANDED, id.equals(s.expandedKey) ? null : id);
        }
        if (action == CollapseAllAction.INSTANCE) {
            return with(s, EXPANDED, null);
        }
        if (action instanceof ToggleSelectionAction) {
            MessageKey key = ((ToggleSelectionAction) action).key;
            LinkedHashSet checked = new LinkedHashSet(s.checkedKeys);
            if (!checked.remove(key)) checked.add(key);
            return with(s, CHECKED, checked, ANCHOR, key);
        }
        if (action instanceof SetSearchQueryAction) {
            return with(s, QUERY, ((SetSearchQueryAction) action).value);
        }
        if (action == ClearSearchAction.INSTANCE) {
            return with(s, QUERY, "", SEARCH_RESULTS, false, SEARCHING, false);
        }
        if (action == SearchAction.INSTANCE) {
            return with(s, SEARCHING, true);
        }
        if (action == RefreshAction.INSTANCE) {
            return with(s, REFRESHING, true);
        }
        if (action == ShowDetailsAction.INSTANCE || action == HideDetailsAction.INSTANCE) {
            return with(s, DETAILS, action == ShowDetailsAction.INSTANCE);
        }
        if (action == SubmitSetupAction.INSTANCE) {
            // The setup form is marked as submitting and its old error cleared.
            return s.setup == null ? s : with(s, SETUP, AccountSetupState.copy$default(s.setup, null, null, null, false, null, null, null, null, true, null, null, 767));
        }
        if (action == DiscardDraftAction.INSTANCE) {
            return with(s, DRAFT, null);
        }
        ComposeDraft d = s.draft;
        if (d != null) {
            // A refused send leaves its error on a draft still marked as sending (the failure path
            // records only the error), so the next draft action, such as an edit, ends that send.
            if (d.sending && d.error != null) d = ComposeDraft.copy(d, null, null, null, null, null, null, null, null, false, null, 3071);
            if (action == DeleteAction.INSTANCE) {
                return with(s, DRAFT, ComposeDraft.copy(d, null, null, null, null, null, null, null, null, true, null, 1023));
            }
            if (action == SaveDraftAction.INSTANCE) {
                return with(s, DRAFT, ComposeDraft.copy(d, null, null, null, null, null, null, null, null, false, null, 1023));
            }
            if (action instanceof RemoveDraftAttachmentAction || action instanceof RemoveComposeAttachment) {
                String id = action instanceof RemoveDraftAttachmentAction ? ((RemoveDraftAttachmentAction) action).attachmentId : ((RemoveComposeAttachment) action).attachmentId;
                ArrayList kept = new ArrayList();
                for (Object a : d.attachments) {
                    if (!((AttachmentInfo) a).id.equals(id)) kept.add(a);
                }
                return with(s, DRAFT, ComposeDraft.copy(d, null, null, null, null, null, null, null, kept, false, null, 3583));
            }
            if (action instanceof SetComposeToAction) {
                return with(s, DRAFT, ComposeDraft.copy(d, null, null, ((SetComposeToAction) action).value, null, null, null, null, null, false, null, 4091));
            }
            if (action instanceof ComposeFieldChange) {
                ComposeFieldChange c = (ComposeFieldChange) action;
                if (c.value instanceof RichTextValue) {
                    RichTextValue v = (RichTextValue) c.value;
                    return with(s, DRAFT, new ComposeDraft(d.draftId, d.from, d.to, d.cc, d.bcc, d.subject, v.plainText, d.accountId, v.htmlText, d.attachments, d.sending, d.error));
                }
                String v = (String) c.value;
                int field = c.field;
                return with(s, DRAFT, ComposeDraft.copy(d, null, v, null, v, v, null, v, null, false, null,
                        field == 4 ? 4093 : field == 6 ? 4087 : field == 7 ? 4079 : field == 9 ? 4031 : 4095));
            }
            if (action instanceof SetComposeSubject) {
                return with(s, DRAFT, ComposeDraft.copy(d, null, null, null, null, null, ((SetComposeSubject) action).value, null, null, false, null, 4063));
            }
        }
        // Bulk changes on the checked messages: the first marks them read, or unread when all are
        // read already; the others take the unlocked ones out of the list.
        if (action == ToggleCheckedReadAction.INSTANCE) {
            boolean anyUnread = false;
            for (Object o : s.messages) {
                MessageItem m = (MessageItem) o;
                if (s.checkedKeys.contains(m.key) && !m.isRead) anyUnread = true;
            }
            List messages = s.messages;
            for (Object k : s.checkedKeys) messages = map(messages, (MessageKey) k, ReadMutation.INSTANCE, anyUnread);
            return with(s, MESSAGES, messages, CHECKED, Collections.emptySet());
        }
        if (action == ArchiveCheckedAction.INSTANCE || action == DeleteCheckedAction.INSTANCE || action instanceof SelectionAction) {
            List messages = s.messages;
            for (Object k : s.checkedKeys) messages = map(messages, (MessageKey) k, DeleteMutation.INSTANCE, false);
            return with(s, MESSAGES, messages, CHECKED, Collections.emptySet());
        }
        if (action instanceof MoveRowAction) {
            return with(s, MESSAGES, map(s.messages, ((MoveRowAction) action).messageId, DeleteMutation.INSTANCE, false));
        }
        if (action instanceof RowAction) {
            RowAction row = (RowAction) action;
            return with(s, MESSAGES, map(s.messages, row.messageId, row.mutation, false));
        }
        // The focused-message group: the flag, read and lock toggles flip a flag; archive, delete and
        // a focused row action take the message out of the list.
        MessageKey focused = s.focusedKey;
        if (focused != null) {
            if (action == ToggleFocusedFlagAction.INSTANCE) return with(s, MESSAGES, map(s.messages, focused, FlagMutation.INSTANCE, false));
            if (action == ToggleFocusedReadAction.INSTANCE) return with(s, MESSAGES, map(s.messages, focused, ReadMutation.INSTANCE, false));
            if (action == ToggleFocusedLockAction.INSTANCE) return with(s, MESSAGES, map(s.messages, focused, LockMutation.INSTANCE, false));
            if (action == ArchiveFocusedAction.INSTANCE || action == DeleteFocusedAction.INSTANCE || action instanceof FocusedRowAction) {
                return with(s, MESSAGES, map(s.messages, focused, DeleteMutation.INSTANCE, false));
            }
        }
        return s;
    }

    /**
     * Applies a change to the listed message with this key: read sets isRead to value (or flips it
     * when value is false and the change is not a set), flag and lock flip, the rest remove it.
     */
    private static List map(List messages, MessageKey key, SelectionValue change, boolean value) {
        ArrayList out = new ArrayList(messages.size());
        for (Object o : messages) {
            MessageItem m = (MessageItem) o;
            if (!m.key.equals(key)) {
                out.add(o);
            } else if (change == ReadMutation.INSTANCE) {
                out.add(MessageItem.copy(m, value || !m.isRead, false, false, false, false, 0, null, null, null, 65407));
            } else if (change == FlagMutation.INSTANCE) {
                out.add(MessageItem.copy(m, false, !m.isFlagged, false, false, false, 0, null, null, null, 65279));
            } else if (change == LockMutation.INSTANCE || change instanceof LockAction) {
                out.add(MessageItem.copy(m, false, false, false, !m.isLocked, false, 0, null, null, null, 64511));
            } else if (m.readOnly && !(change instanceof MoveMutation)) {
                out.add(o);
            }
        }
        return out;
    }

    /** A copy of the state with the given (position, value) pairs replaced. */
    private static MailUiState with(MailUiState s, Object... pairs) {
        Object[] v = {s.accounts, s.folders, s.messages, s.labels, s.bodies, s.threadMessages, s.detailCache, s.folderId, s.searchQuery,
                s.dismissedWarnings, s.selectedKey, s.checkedKeys, s.syncedAt, s.detail, s.pendingSendId, s.anchorKey, s.focusedKey, s.mailbox,
                s.pane, s.reportAccount, s.searchResults, s.searching, s.refreshing, s.loading, s.setup, s.warningMessageId, s.loadingKey,
                s.showDetails, s.aiState, s.accountSetup, s.warnings, s.catchUp, s.draft, s.expandedKey, s.error};
        for (int i = 0; i < pairs.length; i += 2) v[(Integer) pairs[i]] = pairs[i + 1];
        return new MailUiState((List) v[0], (List) v[1], (List) v[2], (List) v[3], (Map) v[4], (List) v[5], (Map) v[6], (String) v[7],
                (String) v[8], (Set) v[9], (MessageKey) v[10], (Set) v[11], (Long) v[12], v[13], (Long) v[14], (MessageKey) v[15],
                (MessageKey) v[16], (MailboxState) v[17], (MailPane) v[18], (AccountId) v[19], (Boolean) v[20], (Boolean) v[21],
                (Boolean) v[22], (Boolean) v[23], (AccountSetupState) v[24], (MessageKey) v[25], (MessageKey) v[26], (Boolean) v[27],
                (AiState) v[28], (AskForm) v[29], (Map) v[30], (CatchUpState) v[31], (ComposeDraft) v[32], (MessageKey) v[33],
                (String) v[34]);
    }
}
