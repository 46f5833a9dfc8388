// Kotlin-only renamed names of stdlib and kotlinx types: type aliases of the real ones, plus the renamed members as extensions.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

typealias Action1 = Function1<Any?, Any?>
typealias Action2 = Function2<Any?, Any?, Any?>
typealias ProgressCallback = Function1<Float, Unit>
typealias SettleCallback = Function1<Float, Unit>
typealias HapticAction = Function0<Any?>
typealias SuspendPredicate = Function2<Any?, Continuation<Any?>, Any?>
typealias CoroutineJob = Job
typealias RunningJob = Job
typealias TaskContext = CoroutineContext
typealias Producer = CoroutineContext
typealias StartMode = CoroutineStart

/** kotlin.KotlinNothingValueException (internal to the stdlib, so made in Java). */
fun NoValueException(): RuntimeException = ErrorHelpers.nothingValue()

fun HapticAction.execute(): Any? = invoke()

fun SuspendPredicate.test(value: Any?, continuation: Continuation<Any?>): Any? = invoke(value, continuation)

/** kotlinx.coroutines.flow.internal.ChildCancelledException: cancels the previous child of collectLatest. */
class ChildCancellation : CancellationException("Child of the scoped flow was cancelled") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

object EmptyListValue {
    @JvmField val instance: List<Any?> = emptyList()
}

object EmptyMapValue {
    @JvmField val instance: Map<Any?, Any?> = emptyMap()
}

/** kotlin.Result.Failure under a renamed name: the first commit's Failure. */
typealias FailureResult = Failure
