// Stand-in for androidx.sqlite.SQLiteStatement (androidx.sqlite comes as an AAR only): a prepared statement with bindings by 1-based index.
package unnamed;

public interface Statement extends AutoCloseable {
    void bindLong(int index, long value);

    void bindString(String value, int index);

    void bindBlob(int index, byte[] value);

    void execute();

    @Override
    void close();
}
