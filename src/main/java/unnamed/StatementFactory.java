/*
 * Chooses between a row-returning query statement and an execute-only statement from the first
 * three letters of the trimmed SQL text.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.Locale;

/**
 * Opens statements on one SQLiteDatabase; close closes that database.
 */
public final class StatementFactory implements ConnectionSource {

    public final SQLiteDatabase connection;

    public StatementFactory(SQLiteDatabase connection) {
        super();
        this.connection = connection;
    }

    @Override
    public final Statement openStatement(String sql) {
        SQLiteDatabase database = this.connection;
        String sqlParsed = StringUtils.trim(sql).toString();
        // SQL shorter than three characters after trimming, and any other prefix such as INSERT or
        // UPDATE, becomes an ExecStatement. Example: "  with t as (...) select ..." trims to the
        // prefix "WIT" and becomes a query.
        if (sqlParsed.length() >= 3) {
            String prefix = sqlParsed.substring(0, 3).toUpperCase(Locale.ROOT);
            // Statements that return rows get a query statement with empty bindings
            switch (prefix) {
                case "PRA":
                case "SEL":
                case "WIT":
                    // The statement receives the untrimmed sql; trimming only serves the prefix
                    // test.
                    QueryStatement statement = new QueryStatement(database, sql);
                    statement.bindingTypes = new int[0];
                    statement.longBindings = new long[0];
                    statement.doubleBindings = new double[0];
                    statement.stringBindings = new String[0];
                    statement.blobBindings = new byte[0][];
                    return statement;
            }
        }

        return new ExecStatement(database, sql);
    }

    @Override
    public final void close() throws IOException {
        this.connection.close();
    }
}
