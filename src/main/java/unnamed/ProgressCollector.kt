package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

/** Animates the press feedback while [events] are collected and resets it afterwards. */
internal fun pressFeedback(
  animator: FloatAnimator,
  onFinish: (Any) -> Unit,
  state: RequestState,
  host: LayoutMode,
  overlay: ValueState,
): suspend (SharedFlow<Any?>) -> Unit = { events ->
  val pressed = Ref.BooleanRef()
  val count = Ref.ObjectRef<Int?>()
  try {
    events.collect(StateCollector(pressed, count, state, animator, host, overlay))
    val lastCount = count.element
    // A pressed collection whose count is unknown or non-zero resets at once and skips onFinish.
    if (pressed.element && (lastCount == null || lastCount != 0)) {
      overlay.value = null
      animator.snapTo(0f)
    } else {
      if (pressed.element) {
        animator.animateTo(1f, timedSpec(90, easing = DefaultCurve))
      } else {
        overlay.value = null
      }
      onFinish(if (state.target != null) FinishWithTarget else FinishWithoutTarget)
      overlay.value = null
      animator.snapTo(0f)
    }
  } catch (e: CancellationException) {
    // Cancellation eases back to 0 instead of snapping, then clears the overlay. The coroutine is
    // already cancelled, so the easing runs as non-cancellable.
    withContext(NonCancellable) { animator.animateTo(0f, timedSpec(180, easing = DefaultCurve)) }
    overlay.value = null
  }
}

/** Loads each entry and stores its result while the state still belongs to [request]. */
internal fun loadEntries(
  entries: ArrayList<Entry>,
  loader: Loader,
  request: Request,
): suspend CoroutineScope.() -> Unit = {
  for (entry in entries) {
    // Failed or null loads are skipped without stopping the loop.
    val result = runCatching { withContext(loader.dispatcher, LoadEntryTask(loader, entry, null, 10)) }.getOrNull() ?: continue
    if (!loader.matcher.matches(request, loader.state.value.key)) break
    loader.state.update { current ->
      if (loader.matcher.matches(request, current.key)) {
        current.copy(results = current.results + (entry.key to result))
      } else {
        current
      }
    }
  }
}
