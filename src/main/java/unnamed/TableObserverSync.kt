/*
 * Runs one of three invalidation-tracker steps chosen by mode, and re-enters this class for nested
 * work. Mode 1 collects invalidated tables inside an immediate transaction that runs this class
 * again with mode 0. It returns an empty set if a transaction is already open or if SQLException
 * is thrown. Mode 2 works only outside a transaction: under the tracker's lock it compares each
 * observer count with the recorded observed flag, and if any differ it applies the changes in an
 * immediate transaction through TriggerSyncAction. Any mode other than 0 or 1 takes this path.
 */
package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock

// mode 0: transaction body, 1: collect invalidated tables, 2: sync observer triggers
class TableObserverSync(
    private val owner: TableInvalidationTracker,
    private val mode: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> owner.checkInvalidatedTables(input as DbTransactionScope)
            1 -> {
                val db = input as TransactionConnection
                // Nothing is collected from inside an open transaction, so the caller gets an
                // empty set instead.
                if (db.inTransaction()) {
                    emptySet<Any?>()
                } else {
                    try {
                        db.withTransaction(TransactionType.IMMEDIATE, TableObserverSync(owner, 0))
                    } catch (_: SQLException) {
                        emptySet<Any?>()
                    }
                }
            }
            else -> {
                val db = input as TransactionConnection
                if (!db.inTransaction()) {
                    val invalidationTracker = owner.observedTableStates
                    val currentVersions = invalidationTracker.tableObserversCount as LongArray
                    val lock = invalidationTracker.lock as ReentrantLock

                    // The lock covers only the comparison, so the transaction below runs after
                    // unlocking and the database work never holds the lock.
                    lock.lock()
                    val pendingActions = try {
                        if (invalidationTracker.needsSync) {
                            // Clearing the flag under the lock means only one caller computes
                            // actions for each sync request.
                            invalidationTracker.needsSync = false
                            val size = currentVersions.size
                            val actions = arrayOfNulls<TableSyncOp>(size)
                            var anyPending = false
                            var observerIndex = 0
                            while (observerIndex < size) {
                                val isUsed = currentVersions[observerIndex] > 0
                                val observedStates = invalidationTracker.tableObservedState as BooleanArray
                                // For example, a count of 3 with the flag false gives ADD and sets
                                // the flag to true, a count of 0 with the flag true gives REMOVE,
                                // and matching values give NO_OP.
                                if (isUsed != observedStates[observerIndex]) {
                                    observedStates[observerIndex] = isUsed
                                    actions[observerIndex] = if (isUsed) TableSyncOp.ADD else TableSyncOp.REMOVE
                                    anyPending = true
                                } else {
                                    actions[observerIndex] = TableSyncOp.NO_OP
                                }
                                observerIndex++
                            }
                            // When every entry is NO_OP, returning null skips opening a
                            // transaction at all.
                            if (!anyPending) null else actions
                        } else {
                            null
                        }
                    } finally {
                        lock.unlock()
                    }

                    if (pendingActions != null) {
                        db.withTransaction(
                            TransactionType.IMMEDIATE,
                            TriggerSyncAction(pendingActions, owner, db, null),
                        )
                    }
                }
                // Mode 2 returns Unit whether or not any trigger work ran.
                Unit
            }
        }
    }
}
