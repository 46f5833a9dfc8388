// Stand-in for androidx.sqlite.driver.AndroidSQLiteStatement.SelectAndroidSQLiteStatement: a statement that returns rows; bindings are kept by type and bound when the query runs.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Arrays;

public final class QueryStatement implements Statement {
    private static final int LONG = 1;
    private static final int STRING = 3;
    private static final int BLOB = 4;
    public final SQLiteDatabase database;
    public final String sql;
    public int[] bindingTypes;
    public long[] longBindings;
    public double[] doubleBindings;
    public String[] stringBindings;
    public byte[][] blobBindings;
    public Cursor cursor;

    public QueryStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private void ensureCapacity(int index) {
        if (bindingTypes.length <= index) {
            int size = index + 1;
            bindingTypes = Arrays.copyOf(bindingTypes, size);
            longBindings = Arrays.copyOf(longBindings, size);
            doubleBindings = Arrays.copyOf(doubleBindings, size);
            stringBindings = Arrays.copyOf(stringBindings, size);
            blobBindings = Arrays.copyOf(blobBindings, size);
        }
    }

    @Override
    public void bindLong(int index, long value) {
        // No closed check here, unlike the driver statement, whose bind methods throw once the
        // statement is closed.
        ensureCapacity(index);
        bindingTypes[index] = LONG;
        longBindings[index] = value;
    }

    @Override
    public void bindString(String value, int index) {
        ensureCapacity(index);
        bindingTypes[index] = STRING;
        stringBindings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        ensureCapacity(index);
        bindingTypes[index] = BLOB;
        blobBindings[index] = value;
    }

    /** Runs the query with its bindings; the rows are read from cursor. */
    @Override
    public void execute() {
        if (cursor != null) cursor.close();
        cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
            bindTo(query);
            return new SQLiteCursor(driver, table, query);
        }, sql, new String[0], null);
        cursor.moveToFirst();
    }

    private void bindTo(SQLiteQuery query) {
        for (int i = 1; i < bindingTypes.length; i++) {
            switch (bindingTypes[i]) {
                case LONG:
                    query.bindLong(i, longBindings[i]);
                    break;
                case STRING:
                    query.bindString(i, stringBindings[i]);
                    break;
                case BLOB:
                    query.bindBlob(i, blobBindings[i]);
                    break;
                // Doubles are never bound here, unlike the driver statement, which binds its float
                // slots with bindDouble.
                default:
                    query.bindNull(i);
            }
        }
    }

    @Override
    public void close() {
        if (cursor != null) cursor.close();
        cursor = null;
    }
}
