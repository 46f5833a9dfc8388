/*
 * Follows one pointer through a gesture by looping over pairs of pointer events, a Main-pass read
 * and then a Final-pass read, until tracking ends. Tracking ends when all pointers lift, when a
 * change is consumed or out of bounds, or when an event has type 2, which also sets filterState to
 * true. Each round updates two shared refs: selected holds the pointer being followed, and current
 * holds its latest change or null. If the followed pointer lifts, another pressed pointer takes
 * over.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ItemListUpdater(
    private val filterState: Ref.BooleanRef,
    private val selected: Ref.ObjectRef<PointerInfo>,
    private val current: Ref.ObjectRef<PointerInfo?>,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // Setting the flag only ends the loop after the round finishes, so the Final pass and the
        // pointer handover still run for the event that set it.
        var needsFinalResetOverride = false

        while (!needsFinalResetOverride) {
            val snapshot1 = scope.awaitPointerEvent(PointerEventPass.Main)
            val changes = snapshot1.changes

            // all() is also true for an empty change list, so an event with no changes ends
            // tracking.
            if (changes.all { IntentUtils.changedToUp(it) }) {
                needsFinalResetOverride = true
            }

            for (index in changes.indices) {
                val change = changes[index]

                if (change.isConsumed() ||
                    IntentUtils.isOutOfBounds(change, scope.owner.boundsSize, scope.extendedTouchPadding())
                ) {
                    needsFinalResetOverride = true
                    break
                }
            }

            if (snapshot1.type == 2) {
                filterState.element = true
                needsFinalResetOverride = true
            }

            // This pass is awaited even when the loop is already ending, and a change consumed
            // here by other handlers also ends tracking.
            val snapshot2 = scope.awaitPointerEvent(PointerEventPass.Final)

            @Suppress("UseWithIndex")
            for (index in snapshot2.changes.indices) {
                val change = snapshot2.changes[index]
                if (change.isConsumed()) {
                    needsFinalResetOverride = true
                    break
                }
            }

            val changed = isPointerUp(snapshot1, selected.element.id)
            val changes2 = snapshot1.changes

            if (changed) {
                // The tracked pointer went up; continue with any other pressed pointer.
                var globalId: PointerInfo? = null
                for (change in changes2) {
                    if (change.pressed) {
                        globalId = change
                        break
                    }
                }
                // With no pressed pointer left, the method returns at once and leaves selected and
                // current unchanged.
                globalId ?: return

                selected.element = globalId
                current.element = globalId
            } else {
                var matching: PointerInfo? = null
                for (change in changes2) {
                    if (change.id == selected.element.id) {
                        matching = change
                        break
                    }
                }
                // If the selected pointer is absent from this event, current becomes null.
                current.element = matching
            }
        }
    }
}
