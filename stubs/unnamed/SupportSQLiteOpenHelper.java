// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper: its writable database and close.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface SupportSQLiteOpenHelper {
    SQLiteDatabase statements();

    void close();
}
