package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

/**
 * Runs [block] once per gesture while [context] stays active and waits for all pointers
 * to lift before the next round. A cancelled round still waits for the pointers to lift
 * unless the context itself is no longer active.
 */
internal fun eachGesture(
  context: CoroutineContext,
  block: suspend PointerScope.() -> Unit,
): suspend PointerScope.() -> Unit = {
  while (context.isActive) {
    try {
      block()
      awaitAllPointersUp(PointerPass.Final)
    } catch (e: CancellationException) {
      // Once the context itself is inactive, rethrow to end the loop; a cancelled block alone
      // still waits for all pointers to lift before the next round.
      if (!context.isActive) throw e
      awaitAllPointersUp(PointerPass.Final)
    }
  }
}

/** Reports the first press and the moment that pointer is no longer pressed. */
internal fun trackPress(listener: PressListener): suspend PointerScope.() -> Unit = {
  val down = awaitFirstPress()
  listener.onPress()
  do {
    // Only the first pressed pointer counts: release fires once no change reports it pressed,
    // whatever other pointers do.
    val event = awaitEvent(PointerPass.Main)
  } while (event.changes.any { it.id == down.id && it.pressed })
  listener.onRelease()
}

/** Yields the values of [provider] until it returns null. */
internal fun valuesOf(provider: () -> Any?): suspend SequenceScope<Any>.() -> Unit = {
  while (true) {
    val value = provider() ?: break
    yield(value)
  }
}

/** Waits for the press to end and stores how it ended in [box]. */
internal fun pressResult(pass: PointerPass, box: Ref.ObjectRef<Any?>): suspend PointerScope.() -> Unit = {
  while (true) {
    val event = awaitEvent(pass)
    if (event.changes.all { isLifted(it) }) {
      box.element = PressReleased(event.changes[0])
      break
    }
    // Checked after the all-lifted test and before consumption, so a lift wins over this and this
    // wins over a cancel.
    if (event.type == 2) {
      box.element = PressExited
      break
    }
    if (event.changes.any { it.isConsumed() || isOutside(it, host.bounds, touchMargin()) }) {
      box.element = PressCancelled
      break
    }
    // A change consumed in the final pass also cancels the press.
    val finalEvent = awaitEvent(PointerPass.Final)
    if (finalEvent.changes.any { it.isConsumed() }) {
      box.element = PressCancelled
      break
    }
  }
}
