// Stand-in for androidx.sqlite.driver.AndroidSQLiteStatement.OtherAndroidSQLiteStatement: a statement that returns no rows, compiled on the database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class ExecStatement implements Statement {
    private final SQLiteStatement delegate;

    public ExecStatement(SQLiteDatabase database, String sql) {
        this.delegate = database.compileStatement(sql);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindString(String value, int index) {
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
