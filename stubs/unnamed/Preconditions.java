// Stand-in for kotlin.ResultKt.throwOnFailure and a check() failure;
// countChanges is Room's getTotalChangedRows on the Room stand-in's connection.
package unnamed;

import android.database.Cursor;

import kotlin.ResultKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The rows the connection's last statement changed (SELECT changes()). */
    public static int countChanges(ConnectionSource connection) {
        try (Cursor cursor = ((DbTransactionScope) connection).query("SELECT changes()")) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
