package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Schema steps of CarrierDatabase that its onCreate and onUpgrade share: the AI verdict and
 * correction tables, the triggers that keep message_search in step with message, and adding a
 * column only where it is missing. It also hands three Compose pieces on to the Compose stand-in.
 */
public final class DialogStrings {
    // The conversation list's last item; it has no content.
    public static final ComposableLambda bottomItemContent = new ComposableLambda(0, (Function3) (itemScope, composer, changed) -> Unit.INSTANCE, false);

    private DialogStrings() {
    }

    // One row per message. CarrierAiContinuation replaces a verdict on the same key (conflict
    // mode 5) and ignores a second correction of the same message (conflict mode 4).
    public static void createDrafts(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS ai_verdict (\n    account_id INTEGER NOT NULL,\n    folder_id TEXT NOT NULL,\n    uid INTEGER NOT NULL,\n    kind TEXT NOT NULL,\n    confidence REAL NOT NULL,\n    reason TEXT NOT NULL,\n    PRIMARY KEY (account_id, folder_id, uid)\n)");
        database.execSQL("CREATE TABLE IF NOT EXISTS ai_correction (\n    account_id INTEGER NOT NULL,\n    folder_id TEXT NOT NULL,\n    uid INTEGER NOT NULL,\n    PRIMARY KEY (account_id, folder_id, uid)\n)");
    }

    // saveMessages indexes each message itself (delete then insert), so no insert trigger. A
    // deleted message takes its index entry with it, and a body cached later reaches the index
    // in the form loadSearchBody gives (plain and HTML text joined by a space).
    public static void createMessageTriggers(SQLiteDatabase database) {
        String identity = "CAST(old.account_id AS TEXT) || char(31) || old.folder_id || char(31) || CAST(old.uid AS TEXT)";
        database.execSQL("CREATE TRIGGER IF NOT EXISTS message_search_delete\nAFTER DELETE ON message\nBEGIN\n    DELETE FROM message_search WHERE identity = " + identity + ";\nEND");
        database.execSQL("CREATE TRIGGER IF NOT EXISTS message_search_body\nAFTER UPDATE OF plain_text, html_text ON message\nBEGIN\n    UPDATE message_search\n    SET body = COALESCE(new.plain_text || ' ' || new.html_text, new.plain_text, new.html_text, '')\n    WHERE identity = " + identity + ";\nEND");
    }

    // ADD COLUMN fails on a column that exists, so the table's columns are looked up first.
    public static void addColumn(SQLiteDatabase database, String table, String column, String declaration) {
        Cursor columns = database.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = columns.getColumnIndexOrThrow("name");
            while (columns.moveToNext()) {
                if (column.equals(columns.getString(nameIndex))) {
                    return;
                }
            }
        } finally {
            columns.close();
        }
        database.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + declaration);
    }

    // BasicText: a Text node of the screen, as the stand-in's material Text.
    public static void basicText(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        TextViews.text(text, modifier, 16L, 0L, null, 0L, 0L, overflow, softWrap, maxLines, minLines, style, composer, changed, 0, 0);
    }

    // The layout node a modifier node is attached to.
    public static UiNode requireLayoutNode(BaseNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.owner;
    }
}
