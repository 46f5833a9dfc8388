// Stand-ins for Room's coroutine connection pieces (room-runtime comes as an AAR only): a connection wrapping a database (StatementWriter), its transactor (ImapRequest), the transaction scope and type, and the trigger-based table invalidation tracker with its sync step.
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.locks.ReentrantLock

enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

enum class TableSyncOp { NO_OP, ADD, REMOVE }

/** androidx.room TransactionScope: the connection inside a transaction. */
interface DbTransactionScope {
    fun execSQL(sql: String, args: Array<Any?> = emptyArray())

    fun query(sql: String): Cursor
}

/** androidx.room PooledConnection / Transactor. */
interface TransactionConnection {
    suspend fun inTransaction(): Boolean

    suspend fun <R> withTransaction(type: TransactionType, block: suspend (DbTransactionScope) -> R): R
}

/** androidx.sqlite.driver.SupportSQLiteConnection: statements on one database. */
class StatementWriter(database: Any?) : ConnectionSource, DbTransactionScope {
    val db = database as SQLiteDatabase

    override fun openStatement(sql: String): Statement {
        val prefix = sql.trim().take(3).uppercase()
        return if (prefix == "SEL" || prefix == "PRA" || prefix == "WIT") {
            QueryStatement(db, sql).apply {
                bindingTypes = IntArray(0)
                longBindings = LongArray(0)
                doubleBindings = DoubleArray(0)
                stringBindings = arrayOfNulls(0)
                blobBindings = arrayOfNulls(0)
            }
        } else {
            ExecStatement(db, sql)
        }
    }

    override fun execSQL(sql: String, args: Array<Any?>) = db.execSQL(sql, args)

    override fun query(sql: String): Cursor = db.rawQuery(sql, null)

    override fun close() = db.close()
}

/** androidx.room SupportSQLitePooledConnection: transactions on the wrapped connection. */
class ImapRequest(val connection: StatementWriter) : TransactionConnection {
    override suspend fun inTransaction(): Boolean = connection.db.inTransaction()

    override suspend fun <R> withTransaction(type: TransactionType, block: suspend (DbTransactionScope) -> R): R {
        val db = connection.db
        when (type) {
            TransactionType.DEFERRED -> db.beginTransactionReadOnly()
            TransactionType.IMMEDIATE -> db.beginTransactionNonExclusive()
            TransactionType.EXCLUSIVE -> db.beginTransaction()
        }
        try {
            val result = block(connection)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}

/** androidx.room.TriggerBasedInvalidationTracker: which observed tables changed, recorded by temporary triggers. */
open class TableInvalidationTracker(val tableNames: Array<String>) {
    val observedTableStates = ObservedTableStates(tableNames.size)

    class ObservedTableStates(size: Int) {
        val lock: Any = ReentrantLock()
        val tableObserversCount: Any = LongArray(size)
        val tableObservedState: Any = BooleanArray(size)
        var needsSync = false
    }

    /** The ids of the tables invalidated since the last check; their flags are reset. */
    suspend fun checkInvalidatedTables(scope: DbTransactionScope): Set<Int> {
        val ids = HashSet<Int>()
        scope.query("SELECT * FROM room_table_modification_log WHERE invalidated = 1").use { c ->
            while (c.moveToNext()) ids.add(c.getInt(0))
        }
        if (ids.isNotEmpty()) scope.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        return ids
    }
}

/** The transaction body of syncTriggers: starts or stops tracking each table as ops say. */
class TriggerSyncAction(
    private val ops: Array<TableSyncOp?>,
    private val tracker: TableInvalidationTracker,
    private val connection: TransactionConnection,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (DbTransactionScope) -> Any? {
    override suspend fun invoke(scope: DbTransactionScope): Any? {
        ops.forEachIndexed { id, op ->
            val table = tracker.tableNames[id]
            when (op) {
                TableSyncOp.ADD -> {
                    scope.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", arrayOf(id))
                    // SQLite takes no bound parameters in a trigger ("trigger cannot use variables"), so its id is written in.
                    for (trigger in TRIGGERS) {
                        scope.execSQL(
                            "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$trigger` " +
                                "AFTER $trigger ON `$table` BEGIN UPDATE room_table_modification_log SET invalidated = 1 " +
                                "WHERE table_id = $id AND invalidated = 0; END"
                        )
                    }
                }
                TableSyncOp.REMOVE -> for (trigger in TRIGGERS) {
                    scope.execSQL("DROP TRIGGER IF EXISTS `room_table_modification_trigger_${table}_$trigger`")
                }
                else -> {}
            }
        }
        return Unit
    }

    private companion object {
        val TRIGGERS = arrayOf("UPDATE", "DELETE", "INSERT")
    }
}
