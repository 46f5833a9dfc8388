/*
 * Checks the SQLite schema that CarrierDatabase builds, under Robolectric, with an application
 * whose startup does nothing. One test opens a fresh database. It checks that the nine expected
 * tables exist, that a repeated verdict insert replaces the first row instead of adding one, and
 * that message updates and deletes reach the full-text table message_search without any direct
 * write to it. A second test writes a version-1 schema by hand and checks the upgrade to version
 * 11. A third gives deleteStaleMessages a kept-uid set larger than one statement can bind. The
 * helpers tables and count read sqlite_master and COUNT(*) through the same open handle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bantamware.carrier.CarrierApplication;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CarrierDatabaseSchemaTest.SchemaApp.class)
public class CarrierDatabaseSchemaTest {
    // The application without its singletons: only the database is under test.
    public static class SchemaApp extends CarrierApplication {
        @Override
        public void onCreate() {
        }
    }

    /**
     * The checks use containsAll against this set, so extra entries in sqlite_master do not fail
     * them, such as the shadow tables an fts4 table brings.
     */
    private static final Set<String> TABLES = new TreeSet<>(Set.of("message", "message_search", "attachment", "outbox", "folder", "draft", "draft_attachment", "ai_verdict", "ai_correction"));

    @Test
    public void freshDatabaseHasEveryTableAndKeepsTheIndexInStep() {
        CarrierApplication app = (CarrierApplication) RuntimeEnvironment.getApplication();
        // Opening the writable database on a fresh file runs the schema creation, so every table
        // below must exist afterwards.
        SQLiteDatabase db = new CarrierDatabase(app).getWritableDatabase();
        assertTrue(tables(db).containsAll(TABLES));
        ContentValues verdict = new ContentValues();
        verdict.put("account_id", 1L);
        verdict.put("folder_id", "INBOX");
        verdict.put("uid", 7L);
        verdict.put("kind", "Spam");
        verdict.put("confidence", 0.9);
        verdict.put("reason", "r");
        // The same values go in twice with CONFLICT_REPLACE; the count of 1 below holds only if a
        // unique key covers them, so the second insert replaces the first.
        db.insertWithOnConflict("ai_verdict", null, verdict, SQLiteDatabase.CONFLICT_REPLACE);
        db.insertWithOnConflict("ai_verdict", null, verdict, SQLiteDatabase.CONFLICT_REPLACE);
        assertEquals(1, count(db, "ai_verdict"));
        // The index row goes in first, with its identity made of the account, folder and uid (1,
        // INBOX, 7) joined by a control character, matching the message row inserted next.
        db.execSQL("INSERT INTO message_search(identity, subject, sender, recipients, body) VALUES (?, 's', 'a', 'b', '')", new Object[]{"1\u001fINBOX\u001f7"});
        db.execSQL("INSERT INTO message(account_id, folder_id, uid, thread_id, from_name, from_email, recipients, subject, preview, received_at, is_read, is_flagged, is_answered, is_locked, has_attachments, thread_count, last_accessed) VALUES (1, 'INBOX', 7, 't', '', '', '[]', 's', '', 0, 0, 0, 0, 0, 0, 1, 0)");
        // Nothing writes message_search after this update, so the MATCH below finds the new body
        // text only if the schema passes the change on by itself.
        db.execSQL("UPDATE message SET plain_text = ? WHERE uid = 7", new Object[]{"quarterly figures"});
        assertEquals(1, count(db, "message_search WHERE message_search MATCH 'quarterly'"));
        // Deleting the message must also remove its index row: message_search must end with no
        // rows at all, not just no matches.
        db.delete("message", "uid = 7", null);
        assertEquals(0, count(db, "message_search"));
    }

    @Test
    public void upgradeFromVersionOneReachesEleven() {
        CarrierApplication app = (CarrierApplication) RuntimeEnvironment.getApplication();
        // The file name is the one the helper opens, so CarrierDatabase finds this hand-made
        // schema and upgrades it instead of creating a new one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("carrier.db"), null);
        old.execSQL("CREATE TABLE message (account_id INTEGER NOT NULL, folder_id TEXT NOT NULL, uid INTEGER NOT NULL, thread_id TEXT NOT NULL, message_id TEXT NOT NULL DEFAULT '', in_reply_to TEXT NOT NULL DEFAULT '', reference_ids TEXT NOT NULL DEFAULT '', from_name TEXT NOT NULL, from_email TEXT NOT NULL, recipients TEXT NOT NULL, subject TEXT NOT NULL, preview TEXT NOT NULL, received_at INTEGER NOT NULL, size_bytes INTEGER NOT NULL DEFAULT 0, is_read INTEGER NOT NULL, is_flagged INTEGER NOT NULL, is_answered INTEGER NOT NULL, is_locked INTEGER NOT NULL, has_attachments INTEGER NOT NULL, thread_count INTEGER NOT NULL, plain_text TEXT, html_text TEXT, body_loaded INTEGER NOT NULL DEFAULT 0, last_accessed INTEGER NOT NULL, PRIMARY KEY (account_id, folder_id, uid))");
        old.execSQL("CREATE VIRTUAL TABLE message_search USING fts4(identity, subject, sender, recipients, body, notindexed=identity, tokenize=unicode61)");
        old.execSQL("CREATE TABLE attachment (account_id INTEGER NOT NULL, folder_id TEXT NOT NULL, uid INTEGER NOT NULL, attachment_id TEXT NOT NULL, name TEXT NOT NULL, mime_type TEXT NOT NULL, size_bytes INTEGER NOT NULL, PRIMARY KEY (account_id, folder_id, uid, attachment_id))");
        old.execSQL("CREATE TABLE outbox (id INTEGER PRIMARY KEY AUTOINCREMENT, account_id INTEGER NOT NULL, from_address TEXT NOT NULL, recipients TEXT NOT NULL, raw_message BLOB NOT NULL, created_at INTEGER NOT NULL, send_after INTEGER NOT NULL, attempts INTEGER NOT NULL DEFAULT 0, last_error TEXT NOT NULL DEFAULT '')");
        // Version 1 makes the helper run every upgrade step from 1, and close releases the file
        // before the helper opens it.
        old.setVersion(1);
        old.close();
        CarrierDatabase database = new CarrierDatabase(app);
        SQLiteDatabase db = database.getWritableDatabase();
        assertEquals(11, db.getVersion());
        assertTrue(tables(db).containsAll(TABLES));
        // These reads, and the counts below, name columns that the version-1 tables lack, such as
        // html_body, content_id and smtp_delivered; the tables are empty, so each count is 0, and
        // what really passes is that the SQL compiles after the upgrade.
        assertEquals(0, database.listFolders(null).size());
        assertEquals(0, database.findMessages(null, null, 10).size());
        assertEquals(0, count(db, "draft WHERE html_body = '' AND from_address = ''"));
        assertEquals(0, count(db, "attachment WHERE content_id = '' AND is_inline = 0 AND content = X''"));
        assertEquals(0, count(db, "outbox WHERE smtp_delivered = 0 AND filed_message = X''"));
    }

    /** A folder sync keeps every uid the server still lists, however many: more than SQLite takes as variables in one statement. */
    @Test
    public void staleMessagesGoWhateverTheNumberOfKeptUids() {
        CarrierDatabase database = new CarrierDatabase((CarrierApplication) RuntimeEnvironment.getApplication());
        SQLiteDatabase db = database.getWritableDatabase();
        // Two cached messages in folder 1:INBOX: uid 7 lies inside the kept range and uid 40000
        // lies outside it.
        for (long uid : new long[]{7L, 40000L}) {
            db.execSQL("INSERT INTO message(account_id, folder_id, uid, thread_id, from_name, from_email, recipients, subject, preview, received_at, is_read, is_flagged, is_answered, is_locked, has_attachments, thread_count, last_accessed) VALUES (1, '1:INBOX', ?, 't', '', '', '[]', 's', '', 0, 0, 0, 0, 0, 0, 1, 0)", new Object[]{uid});
        }
        Set<Long> kept = new TreeSet<>();
        // 33000 kept uids, more than the 32766 variables recent SQLite builds accept per
        // statement, so binding them all as parameters of one statement would exceed that limit.
        for (long uid = 1L; uid <= 33000L; uid++) kept.add(uid);
        database.deleteStaleMessages(1L, "1:INBOX", 1L, kept);
        assertEquals(1, count(db, "message WHERE uid = 7"));
        assertEquals(0, count(db, "message WHERE uid = 40000"));
    }

    private static Set<String> tables(SQLiteDatabase db) {
        Set<String> names = new TreeSet<>();
        // sqlite_master gives virtual tables and their shadow tables the type table too, while the
        // filter leaves out indexes, views and triggers.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    private static int count(SQLiteDatabase db, String from) {
        // The argument is placed right after FROM, so callers pass a table name, optionally
        // followed by a WHERE clause, as the tests do.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + from, null)) {
            // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
