// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (renamed ImapSession): its writable database and close.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface ImapSession {
    SQLiteDatabase statements();

    void close();
}
