/*
 * Connects the local database to each account's IMAP server. Reads such as loadFolder only query
 * stored rows. sync opens one connection per account, replaces that account's folder rows, syncs
 * the wanted folders and then rebuilds the listing from the database. Per-message work opens a
 * fresh connection, selects the folder named by the path part of the "<accountId>:<path>" id, and
 * closes the connection in a finally block. Fetched bodies and attachments are written in one
 * transaction and then indexed for search. The outbox worker exists only when a database is given
 * and is signalled after each sync.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * The mail repository over the local database and the accounts' IMAP servers: folder listings,
 * sync, bodies, flag and move operations, drafts and the outbox (whose sender is clock).
 */
public class ImapMailRepository {
    public final CarrierDatabase database;
    public final ImapAccountStore store;
    public final ImapAccountStore accountStore;
    public final TokenGateway tokens;
    public final OutboxWorker clock;

    public ImapMailRepository(CarrierDatabase database, ImapAccountStore store, TokenGateway tokens) {
        this.database = database;
        this.store = store;
        this.accountStore = store;
        this.tokens = tokens;
        // Without a database no outbox worker is made, so clock stays null and sync checks for
        // that before signalling.
        this.clock = database != null ? new OutboxWorker(this) : null;
    }

    /**
     * Scans the store's accounts linearly by id; a missing id throws instead of returning null, so
     * withMessageInFolder and fetchBody fail before any connection is opened.
     */
    public final AccountConfig account(long accountId) {
        for (Object o : this.store.accounts()) {
            if (((AccountConfig) o).id == accountId) return (AccountConfig) o;
        }
        throw new IllegalArgumentException("That account is no longer in Carrier");
    }

    /** Password accounts log in with their secret, the others with a fresh access token. */
    public final ImapCredentials credentials(AccountConfig account) {
        if (account.auth == AuthType.Password) {
            // A password account with no stored secret logs in with an empty password.
            return new ImapCredentials(account.login, account.secret != null ? account.secret.password : "", null, 4);
        }
        // The token is requested from the gateway on every call, so each new connection asks for
        // one.
        return new ImapCredentials(account.login, null, this.tokens.getToken(account.login), 2);
    }

    /**
     * The connection is already logged in when returned; callers own it and close it in a finally
     * block.
     */
    public final ImapConnection openConnection(AccountConfig account) throws IOException {
        ImapConnection connection = new ImapConnection(account.imap.host, account.imap.port, account.imap.security);
        connection.login(credentials(account));
        return connection;
    }

    /** The account's folders as the server lists them, ids "<accountId>:<path>". */
    public final ArrayList fetchFolders(ImapConnection connection, AccountConfig account) {
        ArrayList folders = new ArrayList();
        // A folder keeps its stored unread count until it is synced itself.
        java.util.HashMap unread = new java.util.HashMap();
        // Maps folder id to stored unread count; a folder new on the server gets 0 through
        // getOrDefault below.
        for (Object o : this.database.listFolders(new AccountId(account.id))) unread.put(((MailFolder) o).id, ((MailFolder) o).unreadCount);
        for (Object o : connection.listFolders()) {
            ImapFolder f = (ImapFolder) o;
            Character delimiter = f.delimiter;
            // The delimiter is regex-quoted before splitting, e.g. "Work/Projects/Alpha" with '/'
            // gives three segments, display name "Alpha" and depth 2; a null delimiter gives one
            // segment and depth 0.
            String[] segments = delimiter == null ? new String[]{f.rawName} : f.rawName.split(java.util.regex.Pattern.quote(delimiter.toString()));
            // The first true flag wins, checked in the order inbox, sent, drafts, trash, archive.
            FolderKind kind = f.inbox ? FolderKind.Inbox : f.sent ? FolderKind.Sent : f.drafts ? FolderKind.Drafts : f.trash ? FolderKind.Trash : f.archive ? FolderKind.Archive : FolderKind.Other;
            // The inbox is always named "Inbox" whatever the server calls it.
            String name = f.inbox ? "Inbox" : segments[segments.length - 1];
            folders.add(new MailFolder(account.id + ":" + f.rawName, new AccountId(account.id), name, f.rawName, kind, (Integer) unread.getOrDefault(account.id + ":" + f.rawName, 0), segments.length - 1, delimiter, !f.noSelect));
        }
        return folders;
    }

    /** Message rows for fetched summaries; a thread is named by the first reference, else the message id. */
    public static final ArrayList toMessages(AccountConfig account, MailFolder folder, List summaries) {
        ArrayList messages = new ArrayList();
        for (Object o : summaries) {
            ImapSummary s = (ImapSummary) o;
            String references = s.references.trim();
            // The thread root is the first whitespace-separated token of References, else the
            // trimmed In-Reply-To, else the Message-ID; e.g. references "<a@x> <b@x>" give root
            // "<a@x>".
            String root = !references.isEmpty() ? references.split("\\s+")[0] : !s.inReplyTo.trim().isEmpty() ? s.inReplyTo.trim() : s.messageId.trim();
            // When all three headers are blank, the folder id plus the UID gives the message a
            // thread of its own.
            String threadId = root.isEmpty() ? folder.id + ":" + s.uid : root;
            MailItem sender = MailAddresses.parse(s.from);
            // A missing date falls back to the epoch, so such messages sort as oldest; the preview
            // stays empty until fetchBody fills it.
            messages.add(new MessageInfo(new MessageKey(account.id, folder.id, s.uid), threadId, sender, Collections.emptyList(), s.subject, "",
                    s.date != null ? s.date : Instant.EPOCH, s.seen, s.flagged, s.answered, false, s.hasAttachment, 1, s.messageId.trim(), s.inReplyTo.trim(), references));
        }
        return messages;
    }

    public static final String pathOf(String folderId) {
        // Cuts at the first colon only, so "7:INBOX/a:b" gives "INBOX/a:b"; an id with no colon is
        // returned whole because indexOf yields -1.
        return folderId.substring(folderId.indexOf(':') + 1);
    }

    public final MailFolder folder(String folderId) {
        // Passing null lists the folders of every account; no match returns null.
        for (Object o : this.database.listFolders(null)) {
            if (((MailFolder) o).id.equals(folderId)) return (MailFolder) o;
        }
        return null;
    }

    /** Fetches the newest 200 messages of a folder, drops the ones the server no longer has, and updates its unread count. */
    public final void syncFolder(ImapConnection connection, AccountConfig account, MailFolder folder) {
        connection.selectFolder(folder.path);
        ArrayList uids = connection.searchUids("ALL");
        // Sorting ascending puts the highest UIDs last, e.g. 350 UIDs give subList(150, 350) as
        // the newest 200.
        Collections.sort(uids);
        List recent = uids.size() > 200 ? uids.subList(uids.size() - 200, uids.size()) : uids;
        if (!recent.isEmpty()) {
            StringBuilder set = new StringBuilder();
            for (Object uid : recent) set.append(set.length() > 0 ? "," : "").append(uid);
            this.database.saveMessages(toMessages(account, folder, connection.fetchFlags(set.toString())));
            // The stale check gets every UID on the server, not just the fetched 200, so older
            // messages still on the server keep their rows.
            this.database.deleteStaleMessages(account.id, folder.id, 1L, new HashSet(uids));
        } else {
            // An empty folder passes an empty set, so no stored UID counts as surviving.
            this.database.deleteStaleMessages(account.id, folder.id, 1L, new HashSet());
        }
        // A separate UNSEEN search counts every unread message, not only the fetched 200.
        int unread = connection.searchUids("UNSEEN").size();
        this.database.getWritableDatabase().execSQL("UPDATE folder SET unread_count = ? WHERE account_id = ? AND folder_id = ?", new Object[]{unread, account.id, folder.id});
    }

    public final void selectFolder(AccountConfig account, MailFolder folder) throws IOException {
        ImapConnection connection = openConnection(account);
        try {
            // The connection is closed even when the sync throws.
            syncFolder(connection, account, folder);
        } finally {
            connection.close();
        }
    }

    public final void updateUnreadCount(AccountConfig account, MailFolder folder) throws IOException {
        selectFolder(account, folder);
    }

    /** Refreshes the folder list of every account and syncs the folder (all inboxes for "unified:inbox" or null). */
    public final FolderList sync(String folderId) throws IOException {
        // Only the last IOException is kept; any account that syncs suppresses the others'
        // failures, and with no accounts nothing is thrown.
        IOException failure = null;
        boolean synced = false;
        for (Object o : this.store.accounts()) {
            AccountConfig account = (AccountConfig) o;
            try {
                ImapConnection connection = openConnection(account);
                try {
                    ArrayList folders = fetchFolders(connection, account);
                    // Folder rows are replaced after fetchFolders has read the stored unread
                    // counts, so existing counts carry over.
                    this.database.replaceFolders(account.id, folders);
                    for (Object f : folders) {
                        MailFolder folder = (MailFolder) f;
                        // A null id or "unified:inbox" selects every inbox; any other id must
                        // match the folder id exactly.
                        boolean wanted = folderId == null || folderId.equals("unified:inbox") ? folder.kind == FolderKind.Inbox : folder.id.equals(folderId);
                        // Folders flagged noSelect cannot be SELECTed under IMAP, so they are
                        // skipped.
                        if (wanted && folder.isSelectable) syncFolder(connection, account, folder);
                    }
                } finally {
                    connection.close();
                }
                synced = true;
            } catch (IOException e) {
                failure = e;
            }
        }
        if (!synced && failure != null) throw failure;
        // A server that answered is a good moment for the outbox to retry what is due.
        if (this.clock != null) this.clock.signal();
        // The result is read back from the database, so it matches what loadFolder returns
        // offline.
        return buildFolderList(folderId);
    }

    /** A folder's listing; "unified:inbox" merges every inbox and "synthetic:locked" lists locked messages. */
    public final FolderList loadFolder(String folderId) {
        // A null id shows the unified inbox.
        String id = folderId == null ? "unified:inbox" : folderId;
        List folders = this.database.listFolders(null);
        ArrayList messages = new ArrayList();
        if (id.equals("unified:inbox") || id.equals("synthetic:locked")) {
            for (Object o : folders) {
                MailFolder folder = (MailFolder) o;
                if (id.equals("synthetic:locked") || folder.kind == FolderKind.Inbox) {
                    // Up to 500 messages are read per folder, so the merged list can hold 500 per
                    // inbox.
                    for (Object m : this.database.findMessages(folder.accountId, folder.id, 500)) {
                        // The locked view scans every folder of every account and keeps only
                        // locked messages.
                        if (!id.equals("synthetic:locked") || ((MessageInfo) m).isLocked) messages.add(m);
                    }
                }
            }
            // Merged lists are ordered newest first by receivedAt.
            messages.sort(Comparator.comparing((Object m) -> ((MessageInfo) m).receivedAt).reversed());
        } else if (!id.startsWith("synthetic:")) {
            MailFolder folder = folder(id);
            // An unknown folder id yields an empty list rather than an error.
            if (folder != null) messages.addAll(this.database.findMessages(folder.accountId, folder.id, 500));
        }
        ArrayList accounts = new ArrayList();
        for (Object o : this.store.accounts()) {
            AccountConfig a = (AccountConfig) o;
            // An empty account name falls back to the display name.
            accounts.add(new MailAccount(a.id, a.name.isEmpty() ? a.displayName : a.name, a.email, 0L, "", a.aliases));
        }
        // The local views head the folder list, as in the preview data.
        int inboxUnread = 0;
        // The unified count sums the stored unread counts of all inboxes.
        for (Object o : folders) if (((MailFolder) o).kind == FolderKind.Inbox) inboxUnread += ((MailFolder) o).unreadCount;
        ArrayList shown = new ArrayList();
        shown.add(new MailFolder("unified:inbox", null, "All Inboxes", "", FolderKind.UnifiedInbox, inboxUnread, 0, null, false, 448));
        shown.add(new MailFolder("synthetic:locked", null, "Locked", "", FolderKind.Locked, 0, 0, null, false, 480));
        shown.add(new MailFolder("synthetic:catch-up", null, "Catch up", "", FolderKind.CatchUp, 0, 0, null, false, 480));
        // Real folders follow the three local views, in stored order.
        shown.addAll(folders);
        return new FolderList(accounts, shown, messages, Collections.emptyList(), id);
    }

    public final FolderList buildFolderList(String folderId) {
        return loadFolder(folderId);
    }

    public final FolderList currentState(String folderId) {
        return loadFolder(folderId);
    }

    /** Runs a server-side operation on one message in its folder over a fresh connection. */
    public final void withMessageInFolder(MessageKey key, FlagOperation operation) throws IOException {
        AccountConfig account = account(key.accountId);
        ImapConnection connection = openConnection(account);
        try {
            // The folder path comes from the key's folder id, so the operation runs with that
            // folder already selected.
            connection.selectFolder(pathOf(key.folderId));
            operation.apply(this, connection);
        } finally {
            connection.close();
        }
    }

    /** Fetches and caches a message body: plain and HTML text, attachments, body_cache_version 2. */
    public final MessageBody fetchBody(MessageKey key) throws IOException {
        MessageBody cached = this.database.loadMessageBody(key);
        // A cached body returns without touching the network.
        if (cached != null) return cached;
        AccountConfig account = account(key.accountId);
        byte[] raw;
        ImapConnection connection = openConnection(account);
        try {
            connection.selectFolder(pathOf(key.folderId));
            raw = connection.fetchMessage(key.uid);
        } finally {
            connection.close();
        }
        // A null fetch means the UID is gone from the folder, which is reported as an exception.
        if (raw == null) throw new MailProtocolException("That message is no longer on the server", null);
        MimeFormats.Parsed parsed = MimeFormats.parse(raw);
        // Plain text is preferred; otherwise script and style blocks are removed with their
        // content, other tags become spaces and runs of spaces and tabs collapse, e.g.
        // "<p>Hi<b>there</b></p>" becomes "Hi there".
        String plain = parsed.plain != null ? parsed.plain : parsed.html != null ? parsed.html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "").replaceAll("<[^>]+>", " ").replaceAll("[ \\t]+", " ").trim() : "";
        SQLiteDatabase db = this.database.getWritableDatabase();
        String[] keyArgs = CarrierDatabase.keyArgs(key);
        // Attachment rows and the body update commit together or not at all.
        db.beginTransaction();
        try {
            // Old attachment rows for this message are removed first, so a refetch leaves none
            // behind.
            db.delete("attachment", "account_id = ? AND folder_id = ? AND uid = ?", keyArgs);
            for (Object o : parsed.attachments) {
                MimeFormats.Attachment a = (MimeFormats.Attachment) o;
                ContentValues values = new ContentValues();
                CarrierDatabase.putKeyValues(values, key);
                values.put("attachment_id", a.id);
                values.put("name", a.name);
                values.put("mime_type", a.mimeType);
                values.put("size_bytes", Long.valueOf(a.content.length));
                values.put("content_id", a.contentId);
                values.put("is_inline", Integer.valueOf(a.inline ? 1 : 0));
                values.put("content", a.content);
                // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row with the same key
                // is overwritten.
                db.insertWithOnConflict("attachment", null, values, 5);
            }
            ContentValues body = new ContentValues();
            body.put("plain_text", plain);
            body.put("html_text", parsed.html);
            // The preview is the text with whitespace collapsed, cut to its first 200 characters.
            body.put("preview", plain.replaceAll("\\s+", " ").trim().length() > 200 ? plain.replaceAll("\\s+", " ").trim().substring(0, 200) : plain.replaceAll("\\s+", " ").trim());
            body.put("body_loaded", Integer.valueOf(1));
            body.put("body_cache_version", Integer.valueOf(2));
            body.put("last_accessed", Long.valueOf(System.currentTimeMillis()));
            // Only an existing message row is updated; without one the reload below returns null.
            db.update("message", body, "account_id = ? AND folder_id = ? AND uid = ?", keyArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Reloading returns the body exactly as stored.
        MessageBody loaded = this.database.loadMessageBody(key);
        // Search indexing runs after the commit, outside the transaction.
        if (loaded != null) CarrierDatabase.indexMessageSearch(db, loaded.message, CarrierDatabase.loadSearchBody(db, key));
        return loaded;
    }

    /** One attachment's stored bytes; the body (with its attachments) is fetched first when not cached. */
    public final AttachmentContent getAttachment(MessageKey key, String attachmentId) throws IOException {
        // The result is ignored; the call only makes sure the attachment rows exist.
        fetchBody(key);
        return this.database.loadAttachment(key, attachmentId);
    }

    /** Writes the draft row, replacing an earlier version of the same draft. */
    public final void saveDraft(Draft draft) {
        ContentValues values = new ContentValues();
        values.put("draft_id", draft.draftId);
        values.put("account_id", Long.valueOf(draft.accountId));
        values.put("from_address", draft.from);
        values.put("to_text", draft.to);
        values.put("cc_text", draft.cc);
        values.put("bcc_text", draft.bcc);
        values.put("subject", draft.subject);
        values.put("body", draft.body);
        values.put("html_body", draft.htmlBody);
        // The timestamp comes from the database's clock, not the system clock.
        values.put("updated_at", Long.valueOf(this.database.clock.millis()));
        SQLiteDatabase db = this.database.getWritableDatabase();
        // Updates by draft id first; when no row matched, a new row is inserted, and insertOrThrow
        // throws if that fails.
        if (db.update("draft", values, "draft_id = ?", new String[]{draft.draftId}) == 0) {
            db.insertOrThrow("draft", null, values);
        }
    }

    /** Queues the composed message in the outbox (see SendMessageContinuation state 3); returns its outbox id. */
    public final Long sendMessage(ComposeDraft draft) {
        // invokeSuspend is called directly with Unit and its result is cast to Long.
        return (Long) new SendMessageContinuation(this, draft, null, 3).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final TokenCredential createSignInRequest(Intent intent, String address) throws AuthorizationException {
        // Delegates to the token gateway; an AuthorizationException passes through to the caller.
        return this.tokens.parseResult(intent, address);
    }

    public final String folderPathOfKind(long accountId, FolderKind kind) {
        // Returns the first selectable folder of that kind in stored order, or null when the
        // account has none stored.
        for (Object o : this.database.listFolders(new AccountId(accountId))) {
            MailFolder folder = (MailFolder) o;
            if (folder.kind == kind && folder.isSelectable) return folder.path;
        }
        return null;
    }
}
