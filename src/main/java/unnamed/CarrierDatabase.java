/*
 * Keeps a local SQLite copy of mail for the app: message headers and cached bodies, attachments, a
 * full-text search index, folders, drafts with their attachments, and an outbox. Incoming headers
 * pass through messageToValues into saveMessages, which upserts each row and rebuilds that
 * message's entry in the message_search index from whatever body is already stored. The read
 * methods map cursors back into objects through readMessage, and the delete methods remove a
 * message's search entry as well as its message row. Every per-message statement addresses a row
 * by account_id, folder_id and uid, bound in the order that keyArgs returns. The schema is at
 * version 11: onCreate builds it whole, and onUpgrade steps older files forward.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bantamware.carrier.CarrierApplication;

import java.io.IOException;
import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

/**
 * A single helper object owns the connection pool and the clock. Every method opens the readable
 * or writable database on demand, so no connection is stored as a field.
 */
public final class CarrierDatabase
extends SQLiteOpenHelper {
    /**
     * It lists 19 column names, and readMessage reads each of them by name. Any column added here
     * must exist in every query that feeds readMessage, and the copy size in the static block must
     * grow to match.
     */
    public static final String[] MESSAGE_COLUMNS = {"account_id", "folder_id", "uid", "thread_id", "from_name", "from_email", "recipients", "subject", "preview", "received_at", "is_read", "is_flagged", "is_answered", "is_locked", "has_attachments", "thread_count", "message_id", "in_reply_to", "reference_ids"};
    /**
     * Built in the static block as MESSAGE_COLUMNS followed by plain_text and html_text. It is the
     * projection used by loadMessageBody.
     */
    public static final String[] MESSAGE_BODY_COLUMNS;
    /**
     * Built in the static block. No method in this class reads it.
     */
    public static final String[] OUTBOX_COLUMNS;
    /**
     * Projection for listFolders. Its names must match the folder table columns that are read
     * there by name.
     */
    public static final String[] FOLDER_COLUMNS;
    /**
     * It is the very same array object as MESSAGE_COLUMNS, not a copy, so writing into any of the
     * three aliases changes them all.
     */
    public static final String[] COLUMNS = MESSAGE_COLUMNS;
    public static final String[] DEFAULT_COLUMNS = MESSAGE_COLUMNS;
    /**
     * Always the UTC system clock, set in the constructor. messageToValues uses it to stamp
     * last_accessed.
     */
    public final Clock clock;

    /**
     * Finds the newest messages, optionally narrowed to one account and one folder. A null filter
     * is simply left out of the WHERE clause.
     */
    public final ResultList findMessages(AccountId accountId, String folderId, int limit) {
        // The limit must be between 1 and 5000 inclusive. Outside that range Errors.illegalArgument is
        // called, and null is returned only if that call returns.
        if (1 <= limit && limit < 5001) {
            // The conditions and their arguments grow in step, so each "?" lines up with its
            // value. For example, account 7 with folder "INBOX" gives "account_id = ? AND
            // folder_id = ?" with the arguments ["7", "INBOX"].
            ArrayList<String> conditions = new ArrayList<String>();
            ArrayList<String> selectionArgs = new ArrayList<String>();
            if (accountId != null) {
                conditions.add("account_id = ?");
                selectionArgs.add(String.valueOf(accountId.value));
            }
            if (folderId != null) {
                conditions.add("folder_id = ?");
                selectionArgs.add(folderId);
            }
            // With both filters null the selection is null and the argument array is empty, so
            // every message is a candidate. Rows come newest first by received_at, capped at limit
            // rows.
            Cursor cursor = this.getReadableDatabase().query("message", MESSAGE_COLUMNS, conditions.isEmpty() ? null : CollectionUtils.joinToString(conditions, " AND ", null, null, null, 62), (String[])selectionArgs.toArray(new String[0]), null, null, "received_at DESC", String.valueOf(limit));
            ResultList resultList;
            try {
                // Rows are collected into a mutable list and then turned immutable. The same
                // pattern recurs in each list-returning method below.
                ResultList messages = CoroutineUtils.createList();
                while (cursor.moveToNext()) {
                    messages.add(CarrierDatabase.readMessage(cursor));
                }
                resultList = CoroutineUtils.toImmutable(messages);
            }
            catch (Throwable e) {
                // On failure the cursor is closed together with the exception that is in flight,
                // and that exception is rethrown. On success the close happens after the try
                // block, so the cursor is released on both paths.
                ComposableLambdas.closeWith(cursor, e);
                throw e;
            }
            cursor.close();
            return resultList;
        }
        // This is reached only for a limit below 1 or above 5000.
        Errors.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Maps a message onto every message column except the body columns and their flags. Because of
     * that, an upsert built from these values never touches a stored body.
     */
    public final ContentValues messageToValues(MessageInfo message) {
        ContentValues values = new ContentValues();
        // The key columns come first. They are the primary key used by the insert in saveMessages.
        CarrierDatabase.putKeyValues(values, message.key);
        values.put("thread_id", message.threadId);
        values.put("from_name", message.sender.name);
        values.put("from_email", message.sender.email);
        // Recipients are stored as one encoded string, and readMessage turns it back into a list
        // with decodeList.
        values.put("recipients", ComposableLambdas.encodeList(message.recipients));
        values.put("subject", message.subject);
        values.put("preview", message.preview);
        // The timestamp is stored as epoch milliseconds, and readMessage restores it with
        // Instant.ofEpochMilli.
        values.put("received_at", Long.valueOf(message.receivedAt.toEpochMilli()));
        values.put("is_read", Boolean.valueOf(message.isRead));
        values.put("is_flagged", Boolean.valueOf(message.isFlagged));
        values.put("is_answered", Boolean.valueOf(message.isAnswered));
        values.put("is_locked", Boolean.valueOf(message.isLocked));
        values.put("has_attachments", Boolean.valueOf(message.hasAttachments));
        values.put("thread_count", Integer.valueOf(message.threadCount));
        values.put("message_id", message.messageId);
        values.put("in_reply_to", message.inReplyTo);
        values.put("reference_ids", message.referenceIds);
        // Each save stamps the row with the current clock time, whether or not anything else
        // changed.
        values.put("last_accessed", Long.valueOf(this.clock.instant().toEpochMilli()));
        return values;
    }

    /**
     * Writes one boolean column of one message, taking the column name as given. A key that
     * matches no row changes nothing. Folder unread counts are not touched here.
     */
    public final void setFlag(MessageKey key, String column, boolean value) {
        SQLiteDatabase writable = this.getWritableDatabase();
        ContentValues patch = new ContentValues();
        patch.put(column, Boolean.valueOf(value));
        // The key arguments bind in account, folder, uid order, matching the three placeholders.
        writable.update("message", patch, "account_id = ? AND folder_id = ? AND uid = ?", CarrierDatabase.keyArgs(key));
    }

    /**
     * An empty list returns at once without opening a transaction. Otherwise all rows and their
     * search entries are written in one transaction, so a failure part way through leaves none of
     * them.
     */
    public final void saveMessages(ArrayList messages) {
        if (messages.isEmpty()) {
            return;
        }
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        try {
            Iterator<Object> iterator = messages.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to MessageInfo. An element of any other type throws, and
                // that rolls back the whole batch.
                MessageInfo message = (MessageInfo)iterator.next();
                // The values are built once per message and then narrowed before the update.
                ContentValues values = this.messageToValues(message);
                MessageKey key = message.key;
                // Insert if absent, then update every column except the lock flag.
                database.insertWithOnConflict("message", null, values, 4);
                values.remove("is_locked");
                // A fetch that brings no preview keeps the one the opened body stored.
                if (message.preview.isEmpty()) values.remove("preview");
                // This update reaches rows that already existed, where the ignored insert left
                // them unchanged. For a new row it rewrites the values the insert just put there.
                database.update("message", values, "account_id = ? AND folder_id = ? AND uid = ?", CarrierDatabase.keyArgs(key));
                // The body is read after the upsert, so a body cached earlier by another path
                // still ends up in the search index.
                String stringBody = CarrierDatabase.loadSearchBody(database, key);
                CarrierDatabase.indexMessageSearch(database, message, stringBody);
            }
            // Only if every message got through is the transaction marked to commit.
            // endTransaction in the finally block otherwise rolls it back.
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Returns an attachment's metadata and content, or null when no row matches. The content is
     * read by readBlob with the same filter, so both come from the same row.
     */
    public final AttachmentContent loadAttachment(MessageKey key, String attachmentId) throws IOException {
        SQLiteDatabase database = this.getReadableDatabase();
        // The selection holds the three key values followed by attachmentId. It matches the four
        // placeholders in the filter, and readBlob reuses it as is.
        String[] selection = new String[4];
        String[] keyValues = CarrierDatabase.keyArgs(key);
        System.arraycopy(keyValues, 0, selection, 0, 3);
        selection[3] = attachmentId;
        Cursor cursor = database.query("attachment", new String[]{"attachment_id", "name", "mime_type", "size_bytes", "content_id", "is_inline"}, "account_id = ? AND folder_id = ? AND uid = ? AND attachment_id = ?", selection, null, null, null, "1");
        AttachmentContent attachmentContent;
        try {
            // readBlob runs inside the try, so a failure while reading the content still closes
            // the cursor. Any of the four text columns being null makes requireNonNull throw.
            attachmentContent = !cursor.moveToFirst() ? null : new AttachmentContent(new AttachmentInfo(Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("attachment_id"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("name"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("mime_type"))), cursor.getLong(cursor.getColumnIndexOrThrow("size_bytes")), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("content_id"))), cursor.getInt(cursor.getColumnIndexOrThrow("is_inline")) != 0), this.readBlob("attachment", "content", "account_id = ? AND folder_id = ? AND uid = ? AND attachment_id = ?", selection));
        }
        catch (Throwable e) {
            ComposableLambdas.closeWith(cursor, e);
            throw e;
        }
        cursor.close();
        return attachmentContent;
    }

    /**
     * Lists a message's attachments without their content, ordered by name regardless of letter
     * case.
     */
    public final ResultList listAttachments(MessageKey key) throws IOException {
        Cursor cursor = this.getReadableDatabase().query("attachment", new String[]{"attachment_id", "name", "mime_type", "size_bytes", "content_id", "is_inline"}, "account_id = ? AND folder_id = ? AND uid = ?", CarrierDatabase.keyArgs(key), null, null, "name COLLATE NOCASE");
        ResultList resultList;
        try {
            ResultList attachments = CoroutineUtils.createList();
            while (cursor.moveToNext()) {
                attachments.add(new AttachmentInfo(Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("attachment_id"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("name"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("mime_type"))), cursor.getLong(cursor.getColumnIndexOrThrow("size_bytes")), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("content_id"))), cursor.getInt(cursor.getColumnIndexOrThrow("is_inline")) != 0));
            }
            resultList = CoroutineUtils.toImmutable(attachments);
        }
        catch (Throwable e) {
            ComposableLambdas.closeWith(cursor, e);
            throw e;
        }
        cursor.close();
        return resultList;
    }

    /**
     * Removes one message together with its search entry. If the message was unread, it lowers the
     * folder's unread count, all in one transaction.
     */
    public final void deleteMessage(MessageKey key) {
        boolean wasUnread;
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        try {
            // The read flag has to be fetched before the delete, because afterwards the row is
            // gone. A missing row gives false, so no count changes.
            Cursor unread = database.query("message", new String[]{"is_read"}, "account_id = ? AND folder_id = ? AND uid = ?", CarrierDatabase.keyArgs(key), null, null, null, "1");
            try {
                wasUnread = unread.moveToFirst() && unread.getInt(0) == 0;
            }
            catch (Throwable e) {
                ComposableLambdas.closeWith(unread, e);
                throw e;
            }
            unread.close();
            // The full-text table has no foreign key to message, so its entry is deleted
            // explicitly by identity.
            database.delete("message_search", "identity = ?", new String[]{CarrierDatabase.messageIdentity(key)});
            // The attachment rows of this message go with it through ON DELETE CASCADE. That works
            // only because onConfigure turns foreign keys on.
            database.delete("message", "account_id = ? AND folder_id = ? AND uid = ?", CarrierDatabase.keyArgs(key));
            if (wasUnread) {
                // MAX(0, ...) keeps the count from going below zero. A count of 0 stays 0 rather
                // than becoming -1.
                database.execSQL("UPDATE folder\nSET unread_count = MAX(0, unread_count - 1)\nWHERE account_id = ? AND folder_id = ?", new Object[]{Long.valueOf(key.accountId), key.folderId});
            }
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Returns a message with its cached body and its attachment list. It returns null when the
     * body is not loaded or was cached under a version below 2.
     */
    public final MessageBody loadMessageBody(MessageKey key) {
        try {
            SQLiteDatabase database = this.getReadableDatabase();
            String[] selection = new String[4];
            String[] keyValues = CarrierDatabase.keyArgs(key);
            System.arraycopy(keyValues, 0, selection, 0, 3);
            // The value "2" fills the body_cache_version >= ? placeholder. A row cached at version
            // 0 or 1 matches nothing, so null comes back, the same as for a message never opened.
            selection[3] = "2";
            Cursor cursor = database.query("message", MESSAGE_BODY_COLUMNS, "account_id = ? AND folder_id = ? AND uid = ? AND body_loaded = 1 AND body_cache_version >= ?", selection, null, null, null, "1");
            MessageBody messageBody;
            try {
                // A null html_text stays null, while a null plain_text makes requireNonNull throw.
                // The attachments are listed by a separate query while this cursor is still open.
                messageBody = cursor.moveToFirst() ? new MessageBody(CarrierDatabase.readMessage(cursor), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("plain_text"))), cursor.isNull(cursor.getColumnIndexOrThrow("html_text")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("html_text")), this.listAttachments(key)) : null;
            }
            catch (Throwable e) {
                ComposableLambdas.closeWith(cursor, e);
                throw e;
            }
            cursor.close();
            return messageBody;
        }
        catch (IOException e) {
            // The checked IOException is rethrown unchecked through sneakyThrow, so this method
            // declares no throws clause.
            throw CarrierDatabase.sneakyThrow(e);
        }
    }

    /** The listing leaves out the content blob (its bytes stay null): loadDraftAttachment reads it. */
    public final ResultList listDraftAttachments(String draftId) {
        Cursor cursor = this.getReadableDatabase().query("draft_attachment", new String[]{"attachment_id", "name", "mime_type", "size_bytes"}, "draft_id = ?", new String[]{draftId}, null, null, "name COLLATE NOCASE");
        ResultList resultList;
        try {
            ResultList attachments = CoroutineUtils.createList();
            while (cursor.moveToNext()) {
                // The content_id is empty and the inline flag false because draft_attachment has
                // neither column.
                attachments.add(new AttachmentContent(new AttachmentInfo(Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("attachment_id"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("name"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("mime_type"))), cursor.getLong(cursor.getColumnIndexOrThrow("size_bytes")), "", false), null));
            }
            resultList = CoroutineUtils.toImmutable(attachments);
        }
        catch (Throwable e) {
            ComposableLambdas.closeWith(cursor, e);
            throw e;
        }
        cursor.close();
        return resultList;
    }

    /**
     * Delegates to readBlob. The filter has two placeholders, which take draftId and attachmentId
     * in that order.
     */
    public final byte[] loadDraftAttachment(String draftId, String attachmentId) {
        return this.readBlob("draft_attachment", "content", "draft_id = ? AND attachment_id = ?", new String[]{draftId, attachmentId});
    }

    /**
     * The blob in this column of the one row the filter picks, read in slices of 1 MiB: a cursor
     * row holds at most 2 MB, less than an attachment or a queued message may take.
     */
    public final byte[] readBlob(String table, String column, String filter, String[] filterArgs) {
        SQLiteDatabase database = this.getReadableDatabase();
        // The full length is read first, so the array is sized once. A zero-length blob skips the
        // loop and returns an empty array.
        byte[] blob = new byte[(int) DatabaseUtils.longForQuery(database, "SELECT length(" + column + ") FROM " + table + " WHERE " + filter, filterArgs)];
        // The argument array has two leading slots before the filter values. That order matches
        // the SQL, where the two substr placeholders come before the WHERE placeholders.
        String[] args = new String[filterArgs.length + 2];
        System.arraycopy(filterArgs, 0, args, 2, filterArgs.length);
        // Every slice asks for at most 1 MiB, which is 1048576 bytes.
        args[1] = String.valueOf(1 << 20);
        // Example: a blob of 2621440 bytes is read at offsets 0, 1048576 and 2097152. The last
        // slice returns the remaining 524288 bytes.
        for (int at = 0; at < blob.length; at += 1 << 20) {
            // SQL substr counts from 1, so offset 0 is passed as start position 1.
            args[0] = String.valueOf(at + 1);
            // Each slice runs its own query with the same filter, so the filter has to pick the
            // same row on every pass.
            Cursor slice = database.rawQuery("SELECT substr(" + column + ", ?, ?) FROM " + table + " WHERE " + filter, args);
            try {
                slice.moveToFirst();
                byte[] bytes = slice.getBlob(0);
                // Each slice is copied to its offset in the result. The slice's own length is
                // used, which for the last slice can be less than 1 MiB.
                System.arraycopy(bytes, 0, blob, at, bytes.length);
            }
            finally {
                slice.close();
            }
        }
        return blob;
    }

    /**
     * Lists one account's folders, or every account's when accountId is null. Results are sorted
     * by account, then by path regardless of letter case.
     */
    public final ResultList listFolders(AccountId accountId) {
        Cursor cursor = this.getReadableDatabase().query("folder", FOLDER_COLUMNS, accountId != null ? "account_id = ?" : null, accountId != null ? new String[]{String.valueOf(accountId.value)} : null, null, null, "account_id ASC, path COLLATE NOCASE ASC");
        ResultList resultList;
        try {
            ResultList folders = CoroutineUtils.createList();
            while (cursor.moveToNext()) {
                String delimiter;
                // Unknown or missing kinds fall back to Other.
                Object kindResult;
                try {
                    // valueOf throws both on a null column, through requireNonNull, and on a name
                    // with no matching constant. Either failure is caught and turned into a
                    // Failure, which the next step replaces with Other.
                    kindResult = FolderKind.valueOf(Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("kind"))));
                }
                catch (Throwable e) {
                    kindResult = new Failure(e);
                }
                if (kindResult instanceof Failure) {
                    kindResult = FolderKind.Other;
                }
                FolderKind kind = (FolderKind)kindResult;
                // The delimiter comes back as a Character only when the stored text is exactly one
                // character long. The empty string that replaceFolders writes for a missing
                // delimiter reads back as null.
                folders.add(new MailFolder(Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("folder_id"))), new AccountId(cursor.getLong(cursor.getColumnIndexOrThrow("account_id"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("name"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("path"))), kind, cursor.getInt(cursor.getColumnIndexOrThrow("unread_count")), cursor.getInt(cursor.getColumnIndexOrThrow("depth")), (delimiter = Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("delimiter")))).length() == 1 ? Character.valueOf(delimiter.charAt(0)) : null, cursor.getInt(cursor.getColumnIndexOrThrow("is_selectable")) != 0));
            }
            resultList = CoroutineUtils.toImmutable(folders);
        }
        catch (Throwable e) {
            ComposableLambdas.closeWith(cursor, e);
            throw e;
        }
        cursor.close();
        return resultList;
    }

    @Override
    public final void onConfigure(SQLiteDatabase database) {
        super.onConfigure(database);
        // SQLite leaves foreign keys off by default, and the setting applies per connection. It is
        // set here, on every connection, so the cascades on attachment and draft_attachment take
        // effect.
        database.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // The schema is created at the newest layout in one pass, so onUpgrade never runs on a
        // fresh file. The primary key on account, folder and uid is the key every per-message
        // method filters on.
        database.execSQL("CREATE TABLE message (\n    account_id INTEGER NOT NULL,\n    folder_id TEXT NOT NULL,\n    uid INTEGER NOT NULL,\n    thread_id TEXT NOT NULL,\n    message_id TEXT NOT NULL DEFAULT '',\n    in_reply_to TEXT NOT NULL DEFAULT '',\n    reference_ids TEXT NOT NULL DEFAULT '',\n    from_name TEXT NOT NULL,\n    from_email TEXT NOT NULL,\n    recipients TEXT NOT NULL,\n    subject TEXT NOT NULL,\n    preview TEXT NOT NULL,\n    received_at INTEGER NOT NULL,\n    size_bytes INTEGER NOT NULL DEFAULT 0,\n    is_read INTEGER NOT NULL,\n    is_flagged INTEGER NOT NULL,\n    is_answered INTEGER NOT NULL,\n    is_locked INTEGER NOT NULL,\n    has_attachments INTEGER NOT NULL,\n    thread_count INTEGER NOT NULL,\n    plain_text TEXT,\n    html_text TEXT,\n    body_loaded INTEGER NOT NULL DEFAULT 0,\n    body_cache_version INTEGER NOT NULL DEFAULT 0,\n    last_accessed INTEGER NOT NULL,\n    PRIMARY KEY (account_id, folder_id, uid)\n)");
        // This index serves the account and folder filters and the received_at DESC ordering that
        // findMessages uses.
        database.execSQL("CREATE INDEX message_folder_date\nON message(account_id, folder_id, received_at DESC)");
        database.execSQL("CREATE INDEX message_message_id\nON message(account_id, message_id)");
        DialogStrings.createMessageTriggers(database);
        // The identity column is stored but not tokenized, so it never matches search terms. It is
        // only used to join back to message and to delete an entry.
        database.execSQL("CREATE VIRTUAL TABLE message_search USING fts4(\n    identity,\n    subject,\n    sender,\n    recipients,\n    body,\n    notindexed=identity,\n    tokenize=unicode61\n)");
        // The content blob defaults to empty, so rows can exist before any bytes are stored.
        // Deleting a message row removes its attachments through the cascade.
        database.execSQL("CREATE TABLE attachment (\n    account_id INTEGER NOT NULL,\n    folder_id TEXT NOT NULL,\n    uid INTEGER NOT NULL,\n    attachment_id TEXT NOT NULL,\n    name TEXT NOT NULL,\n    mime_type TEXT NOT NULL,\n    size_bytes INTEGER NOT NULL,\n    content_id TEXT NOT NULL DEFAULT '',\n    is_inline INTEGER NOT NULL DEFAULT 0,\n    content BLOB NOT NULL DEFAULT X'',\n    PRIMARY KEY (account_id, folder_id, uid, attachment_id),\n    FOREIGN KEY (account_id, folder_id, uid)\n        REFERENCES message(account_id, folder_id, uid)\n        ON DELETE CASCADE\n)");
        database.execSQL("CREATE TABLE outbox (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    account_id INTEGER NOT NULL,\n    from_address TEXT NOT NULL,\n    recipients TEXT NOT NULL,\n    raw_message BLOB NOT NULL,\n    filed_message BLOB NOT NULL,\n    smtp_delivered INTEGER NOT NULL DEFAULT 0,\n    created_at INTEGER NOT NULL,\n    send_after INTEGER NOT NULL,\n    attempts INTEGER NOT NULL DEFAULT 0,\n    last_error TEXT NOT NULL DEFAULT ''\n)");
        // IF NOT EXISTS keeps this statement harmless if the table is already present. The same
        // statement text appears again in the version 2 upgrade step.
        database.execSQL("CREATE TABLE IF NOT EXISTS folder (\n    account_id INTEGER NOT NULL,\n    folder_id TEXT NOT NULL,\n    name TEXT NOT NULL,\n    path TEXT NOT NULL,\n    kind TEXT NOT NULL,\n    unread_count INTEGER NOT NULL,\n    depth INTEGER NOT NULL,\n    delimiter TEXT NOT NULL DEFAULT '/',\n    is_selectable INTEGER NOT NULL DEFAULT 1,\n    PRIMARY KEY (account_id, folder_id)\n)");
        database.execSQL("CREATE TABLE IF NOT EXISTS draft (\n    draft_id TEXT PRIMARY KEY,\n    account_id INTEGER NOT NULL,\n    from_address TEXT NOT NULL DEFAULT '',\n    to_text TEXT NOT NULL,\n    cc_text TEXT NOT NULL,\n    bcc_text TEXT NOT NULL,\n    subject TEXT NOT NULL,\n    body TEXT NOT NULL,\n    html_body TEXT NOT NULL DEFAULT '',\n    updated_at INTEGER NOT NULL\n)");
        database.execSQL("CREATE TABLE IF NOT EXISTS draft_attachment (\n    draft_id TEXT NOT NULL,\n    attachment_id TEXT NOT NULL,\n    name TEXT NOT NULL,\n    mime_type TEXT NOT NULL,\n    size_bytes INTEGER NOT NULL,\n    content BLOB NOT NULL,\n    PRIMARY KEY (draft_id, attachment_id),\n    FOREIGN KEY (draft_id) REFERENCES draft(draft_id) ON DELETE CASCADE\n)");
        DialogStrings.createDrafts(database);
        // The index is on the send_after and attempts columns, which recordSendFailure updates.
        database.execSQL("CREATE INDEX outbox_due\nON outbox(send_after, attempts)");
    }

    /**
     * The steps are cumulative, and each runs when the old version is below its number. For
     * example, a file at version 6 gets the steps for 7 through 11 in order.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            database.execSQL("CREATE TABLE IF NOT EXISTS folder (\n    account_id INTEGER NOT NULL,\n    folder_id TEXT NOT NULL,\n    name TEXT NOT NULL,\n    path TEXT NOT NULL,\n    kind TEXT NOT NULL,\n    unread_count INTEGER NOT NULL,\n    depth INTEGER NOT NULL,\n    delimiter TEXT NOT NULL DEFAULT '/',\n    is_selectable INTEGER NOT NULL DEFAULT 1,\n    PRIMARY KEY (account_id, folder_id)\n)");
        }
        if (oldVersion < 3) {
            // The empty default lets the NOT NULL column be added to a table that already holds
            // rows.
            database.execSQL("ALTER TABLE attachment ADD COLUMN content BLOB NOT NULL DEFAULT X''");
        }
        if (oldVersion < 4) {
            database.execSQL("CREATE TABLE IF NOT EXISTS draft (\n    draft_id TEXT PRIMARY KEY,\n    account_id INTEGER NOT NULL,\n    from_address TEXT NOT NULL DEFAULT '',\n    to_text TEXT NOT NULL,\n    cc_text TEXT NOT NULL,\n    bcc_text TEXT NOT NULL,\n    subject TEXT NOT NULL,\n    body TEXT NOT NULL,\n    html_body TEXT NOT NULL DEFAULT '',\n    updated_at INTEGER NOT NULL\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS draft_attachment (\n    draft_id TEXT NOT NULL,\n    attachment_id TEXT NOT NULL,\n    name TEXT NOT NULL,\n    mime_type TEXT NOT NULL,\n    size_bytes INTEGER NOT NULL,\n    content BLOB NOT NULL,\n    PRIMARY KEY (draft_id, attachment_id),\n    FOREIGN KEY (draft_id) REFERENCES draft(draft_id) ON DELETE CASCADE\n)");
        }
        if (oldVersion < 5) {
            database.execSQL("ALTER TABLE outbox ADD COLUMN filed_message BLOB NOT NULL DEFAULT X''");
            database.execSQL("ALTER TABLE outbox ADD COLUMN smtp_delivered INTEGER NOT NULL DEFAULT 0");
        }
        if (oldVersion < 6) {
            DialogStrings.createMessageTriggers(database);
        }
        // Before adding from_address, this step checks whether the draft table exists and whether
        // it already has that column. An upgrade from below 4 already created draft with
        // from_address in the version 4 step, and adding the column a second time would fail.
        if (oldVersion < 7) {
            boolean hasDraftTable;
            Cursor cursor = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'draft'", null);
            try {
                hasDraftTable = cursor.moveToFirst();
            }
            catch (Throwable e) {
                ComposableLambdas.closeWith(cursor, e);
                throw e;
            }
            cursor.close();
            boolean hasFromAddress = false;
            if (hasDraftTable) {
                boolean found;
                // Each result row of table_info describes one column of draft, and the column's
                // name is in the "name" field.
                Cursor columns = database.rawQuery("PRAGMA table_info(draft)", null);
                try {
                    int nameIndex = columns.getColumnIndexOrThrow("name");
                    found = false;
                    while (columns.moveToNext()) {
                        if (!CoroutineUtils.isEqual(columns.getString(nameIndex), "from_address")) continue;
                        found = true;
                    }
                }
                catch (Throwable e) {
                    ComposableLambdas.closeWith(columns, e);
                    throw e;
                }
                columns.close();
                hasFromAddress = found;
            }
            if (hasDraftTable && !hasFromAddress) {
                database.execSQL("ALTER TABLE draft ADD COLUMN from_address TEXT NOT NULL DEFAULT ''");
            }
        }
        if (oldVersion < 8) {
            DialogStrings.addColumn(database, "draft", "html_body", "TEXT NOT NULL DEFAULT ''");
        }
        if (oldVersion < 9) {
            DialogStrings.createDrafts(database);
        }
        if (oldVersion < 10) {
            DialogStrings.addColumn(database, "folder", "delimiter", "TEXT NOT NULL DEFAULT '/'");
            DialogStrings.addColumn(database, "folder", "is_selectable", "INTEGER NOT NULL DEFAULT 1");
        }
        if (oldVersion < 11) {
            DialogStrings.addColumn(database, "message", "body_cache_version", "INTEGER NOT NULL DEFAULT 0");
            DialogStrings.addColumn(database, "attachment", "content_id", "TEXT NOT NULL DEFAULT ''");
            DialogStrings.addColumn(database, "attachment", "is_inline", "INTEGER NOT NULL DEFAULT 0");
        }
        // The check runs after all the steps. A requested version above 11 fails, because no step
        // exists for it.
        if (newVersion > 11) {
            String message = ("Carrier database version " + newVersion + " is newer than this build").toString();
            throw new IllegalStateException(message);
        }
    }

    /**
     * Counts one more failed attempt for an outbox row, records the error, and moves send_after to
     * the retry time in epoch milliseconds.
     */
    public final void recordSendFailure(long outboxId, String error, Instant retryAfter) {
        // The error text goes through truncate with a limit of 500 before it is stored. An id that
        // matches no row changes nothing.
        this.getWritableDatabase().execSQL("UPDATE outbox\nSET attempts = attempts + 1, last_error = ?, send_after = ?\nWHERE id = ?", new Object[]{StringUtils.truncate(error, 500), retryAfter.toEpochMilli(), outboxId});
    }

    /**
     * Deletes the messages of one folder whose uid is at least fromUid, except for those listed in
     * keepUids. For example, with fromUid 100, keepUids {100, 102} and stored uids 99 to 103, only
     * 101 and 103 are removed.
     */
    public final void deleteStaleMessages(long accountId, String folderId, long fromUid, Set keepUids) {
        // Precondition: fromUid must be positive.
        if (fromUid <= 0L) {
            Errors.illegalArgument("Failed requirement.");
            return;
        }
        // Precondition: no kept uid may be below fromUid. One such uid stops the method before
        // anything is deleted.
        if (!keepUids.isEmpty()) {
            for (Number keptUid : (Iterable<Number>)keepUids) {
                if (keptUid.longValue() >= fromUid) continue;
                Errors.illegalArgument("Failed requirement.");
                return;
            }
        }
        ResultList builder = CoroutineUtils.createList();
        builder.add(String.valueOf(accountId));
        builder.add(folderId);
        builder.add(String.valueOf(fromUid));
        // The three arguments bind account, folder and the lower uid bound, in the order of the
        // placeholders.
        String[] staleArguments = (String[])CoroutineUtils.toImmutable(builder).toArray(new String[0]);
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(IndentUtils.trimIndent("\n                SELECT uid FROM message\n                WHERE account_id = ? AND folder_id = ? AND uid >= ?\n                "), staleArguments);
            ResultList staleKeys;
            try {
                ResultList uids = CoroutineUtils.createList();
                while (cursor.moveToNext()) {
                    // Kept uids are skipped here, not bound as SQL variables, whose number SQLite
                    // limits (999 on older devices). With an empty keep set every uid from fromUid
                    // upward is removed.
                    if (keepUids.contains(cursor.getLong(0))) continue;
                    uids.add(new MessageKey(accountId, folderId, cursor.getLong(0)));
                }
                staleKeys = CoroutineUtils.toImmutable(uids);
            }
            catch (Throwable e) {
                ComposableLambdas.closeWith(cursor, e);
                throw e;
            }
            cursor.close();
            // The keys are collected fully and the cursor closed before any delete runs, so rows
            // are never removed while that query is still being read.
            ListIterator iterator = staleKeys.listIterator(0);
            while (iterator.hasNext()) {
                MessageKey stale = (MessageKey)iterator.next();
                // Each stale message loses its search entry as well as its row, because the search
                // table has no cascade. Its attachments cascade with the message row.
                database.delete("message_search", "identity = ?", new String[]{CarrierDatabase.messageIdentity(stale)});
                database.delete("message", "account_id = ? AND folder_id = ? AND uid = ?", CarrierDatabase.keyArgs(stale));
            }
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Replaces an account's whole folder list with the given one. An empty list leaves the account
     * with no folders.
     */
    public final void replaceFolders(long accountId, List folders) {
        // Precondition: each folder must carry an accountId that AccountId.matches reports as
        // equal to accountId. A single mismatch stops the method before the delete.
        if (!folders.isEmpty()) {
            for (Object item : folders) {
                AccountId folderAccount = ((MailFolder)item).accountId;
                if (folderAccount != null && AccountId.matches(folderAccount.value, accountId)) continue;
                Errors.illegalArgument("Failed requirement.");
                return;
            }
        }
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        try {
            // The delete and the inserts share one transaction. If any insert fails, the old
            // folder list is restored.
            database.delete("folder", "account_id = ?", new String[]{String.valueOf(accountId)});
            Iterator<Object> iterator = folders.iterator();
            while (iterator.hasNext()) {
                MailFolder folder = (MailFolder)iterator.next();
                ContentValues values = new ContentValues();
                values.put("account_id", Long.valueOf(accountId));
                values.put("folder_id", folder.id);
                values.put("name", folder.name);
                values.put("path", folder.path);
                values.put("kind", folder.kind.name());
                values.put("unread_count", Integer.valueOf(folder.unreadCount));
                values.put("depth", Integer.valueOf(folder.depth));
                Character c = folder.delimiter;
                // A null delimiter is stored as the empty string, because the column is NOT NULL.
                String delimiter = c != null ? String.valueOf(c.charValue()) : null;
                if (delimiter == null) {
                    delimiter = "";
                }
                values.put("delimiter", delimiter);
                values.put("is_selectable", Integer.valueOf(folder.isSelectable ? 1 : 0));
                // insertOrThrow throws on a duplicate folder_id within the list. That abandons the
                // transaction and keeps the old rows.
                database.insertOrThrow("folder", null, values);
            }
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Each bit of mask replaces one argument with its default before calling findMessages. For
     * example, mask 6 keeps the account, drops the folder filter and sets limit to 500.
     */
    public static ResultList findMessagesWithDefaults(CarrierDatabase carrierDatabase, AccountId accountId, String folderId, int limit, int mask) {
        // Bit 1 clears the account filter, bit 2 clears the folder filter, and bit 4 sets a limit
        // of 500.
        if ((mask & 1) != 0) {
            accountId = null;
        }
        if ((mask & 2) != 0) {
            folderId = null;
        }
        if ((mask & 4) != 0) {
            limit = 500;
        }
        return carrierDatabase.findMessages(accountId, folderId, limit);
    }

    public CarrierDatabase(CarrierApplication app) {
        // The version passed here, 11, decides whether onCreate or onUpgrade runs and what
        // oldVersion it receives.
        super(app, "carrier.db", null, 11);
        Clock clock = Clock.systemUTC();
        this.clock = clock;
        // Write-ahead logging lets reads go on while a write transaction, such as saveMessages, is
        // open.
        this.setWriteAheadLoggingEnabled(true);
    }

    /**
     * Searches the full-text index and returns matching messages newest first. A blank query
     * returns an empty list without touching the database.
     */
    public final List searchMessages(String queryText, int limit) {
        // The limit must be from 1 to 1000 inclusive.
        if (1 <= limit && limit < 1001) {
            // The query is split into terms: each quoted run is one term, and each other run of
            // non-space characters is another. Both kinds of term pass through the mappers before
            // being joined with spaces into the MATCH text.
            Sequence matches = Regex.matchSequence(new Regex("\"([^\"]+)\"|(\\S+)"), StringUtils.trim(queryText).toString());
            Sequence terms = SequencesKt.map(matches, new LabelFunction(12));
            String matchQuery = CollectionUtils.joinToString(SequenceUtils.toList(SequencesKt.map(terms, new LabelFunction(13))), " ", null, null, null, 62);
            if (StringUtils.isBlank(matchQuery)) {
                return CollectionsKt.emptyList();
            }
            // The join rebuilds the identity from the message columns using char(31) separators.
            // The expression has to stay in the same format as messageIdentity, or no search hit
            // finds its message row.
            Cursor cursor = this.getReadableDatabase().rawQuery(IndentUtils.trimIndent("\n            SELECT " + CollectionHelpers.joinToString(MESSAGE_COLUMNS, new LabelFunction(11), 30) + "\n            FROM message_search s\n            JOIN message m\n              ON s.identity =\n                 CAST(m.account_id AS TEXT) || char(31) || m.folder_id || char(31) || CAST(m.uid AS TEXT)\n            WHERE message_search MATCH ?\n            ORDER BY m.received_at DESC\n            LIMIT ?\n            "), new String[]{matchQuery, String.valueOf(limit)});
            ResultList resultList;
            try {
                ResultList messages = CoroutineUtils.createList();
                while (cursor.moveToNext()) {
                    messages.add(CarrierDatabase.readMessage(cursor));
                }
                resultList = CoroutineUtils.toImmutable(messages);
            }
            catch (Throwable e) {
                ComposableLambdas.closeWith(cursor, e);
                throw e;
            }
            cursor.close();
            return resultList;
        }
        Errors.illegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Every column is looked up by name, so any cursor whose projection contains the message
     * columns works, whatever their order. A null text column makes requireNonNull throw.
     */
    public static final MessageInfo readMessage(Cursor cursor) {
        return new MessageInfo(new MessageKey(cursor.getLong(cursor.getColumnIndexOrThrow("account_id")), (String)Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("folder_id"))), cursor.getLong(cursor.getColumnIndexOrThrow("uid"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("thread_id"))), new MailItem(Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("from_name"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("from_email")))), ComposableLambdas.decodeList(Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("recipients")))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("subject"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("preview"))), Instant.ofEpochMilli(cursor.getLong(cursor.getColumnIndexOrThrow("received_at"))), cursor.getInt(cursor.getColumnIndexOrThrow("is_read")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("is_flagged")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("is_answered")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("is_locked")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("has_attachments")) != 0, cursor.getInt(cursor.getColumnIndexOrThrow("thread_count")), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("message_id"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("in_reply_to"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("reference_ids"))));
    }

    // Key of a message in the full-text index: account, folder and uid joined by unit separators.
    public static final String messageIdentity(MessageKey key) {
        // Example: account 7, folder "INBOX" and uid 42 give "7", a unit separator, "INBOX", a
        // unit separator, then "42".
        return key.accountId + "\u001f" + key.folderId + "\u001f" + key.uid;
    }

    /**
     * The order is account, folder, uid. It matches the "account_id = ? AND folder_id = ? AND uid
     * = ?" filter used throughout.
     */
    public static final String[] keyArgs(MessageKey key) {
        return new String[]{String.valueOf(key.accountId), key.folderId, String.valueOf(key.uid)};
    }

    public static final void putKeyValues(ContentValues values, MessageKey key) {
        values.put("account_id", Long.valueOf(key.accountId));
        values.put("folder_id", key.folderId);
        values.put("uid", Long.valueOf(key.uid));
    }

    /**
     * Rewrites a message's search entry. It must run inside the caller's transaction, as it does
     * in saveMessages, so the delete and insert stay together.
     */
    public static final void indexMessageSearch(SQLiteDatabase database, MessageInfo message, String body) {
        String identity = CarrierDatabase.messageIdentity(message.key);
        // The full-text table has no key to upsert on, so the old entry is deleted first. Without
        // that, each save would add a duplicate entry.
        database.delete("message_search", "identity = ?", new String[]{identity});
        ContentValues values = new ContentValues();
        values.put("identity", identity);
        values.put("subject", message.subject);
        MailItem sender = message.sender;
        // Name and address go into one field separated by a space, so a search for either one
        // finds the sender.
        values.put("sender", sender.name + " " + sender.email);
        values.put("recipients", CollectionUtils.joinToString(message.recipients, " ", null, null, new LabelFunction(9), 30));
        values.put("body", body);
        database.insertOrThrow("message_search", null, values);
    }

    /**
     * Returns the text to index for a message: the plain and HTML bodies joined by a space, with
     * nulls left out. With no row, or with both columns null, it returns an empty string.
     */
    public static final String loadSearchBody(SQLiteDatabase database, MessageKey key) {
        Cursor cursor = database.query("message", new String[]{"plain_text", "html_text"}, "account_id = ? AND folder_id = ? AND uid = ?", CarrierDatabase.keyArgs(key), null, null, null, "1");
        String searchBody;
        try {
            if (!cursor.moveToFirst()) {
                searchBody = "";
            } else {
                String[] texts = new String[2];
                texts[0] = cursor.isNull(cursor.getColumnIndexOrThrow("plain_text")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("plain_text"));
                texts[1] = cursor.isNull(cursor.getColumnIndexOrThrow("html_text")) ? null : cursor.getString(cursor.getColumnIndexOrThrow("html_text"));
                // Example: plain text "hi" with a null html_text gives "hi". With both present,
                // the result is the plain text, a space, then the HTML.
                searchBody = CollectionUtils.joinToString(CollectionHelpers.listOfNotNull(texts), " ", null, null, null, 62);
            }
        }
        catch (Throwable e) {
            ComposableLambdas.closeWith(cursor, e);
            throw e;
        }
        cursor.close();
        return searchBody;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the checked exception needs no
        // throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees the branch end.
        throw (T)thrown;
    }

    static {
        String[] bodyColumns = new String[]{"plain_text", "html_text"};
        // The size is 21 because MESSAGE_COLUMNS has 19 entries and two body columns follow them.
        // If MESSAGE_COLUMNS grew without this size changing, the second copy would throw when the
        // class loads.
        String[] messageBodyColumns = new String[21];
        System.arraycopy(MESSAGE_COLUMNS, 0, messageBodyColumns, 0, MESSAGE_COLUMNS.length);
        System.arraycopy(bodyColumns, 0, messageBodyColumns, MESSAGE_COLUMNS.length, bodyColumns.length);
        MESSAGE_BODY_COLUMNS = messageBodyColumns;
        OUTBOX_COLUMNS = new String[]{"id", "account_id", "from_address", "recipients", "raw_message", "filed_message", "smtp_delivered", "created_at", "send_after", "attempts", "last_error"};
        FOLDER_COLUMNS = new String[]{"account_id", "folder_id", "name", "path", "kind", "unread_count", "depth", "delimiter", "is_selectable"};
    }
}
