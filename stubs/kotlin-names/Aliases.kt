// Kotlin-only renamed names of stdlib and kotlinx types: type aliases of the real ones, plus the renamed members as extensions.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Action1 = Function1<Float, Unit>
typealias Action2 = Function2<Any?, Any?, Any?>
typealias ProgressCallback = Function1<Float, Unit>
typealias SettleCallback = Function1<Any?, Unit>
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

/** FlowCollector.emit as the JVM sees it: with an explicit continuation, returning COROUTINE_SUSPENDED or the result. */
fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emit(value: T, continuation: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)

/** Job.join as the JVM sees it: with an explicit continuation, returning COROUTINE_SUSPENDED or Unit. */
fun Job.join(continuation: Continuation<Any?>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation)

/** ReceiveChannel.receive as the JVM sees it: with an explicit continuation. */
fun kotlinx.coroutines.channels.ReceiveChannel<Any?>.receive(continuation: Continuation<Any?>): Any? =
    (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation)

/** ChannelIterator.hasNext as the JVM sees it: with an explicit continuation. */
fun kotlinx.coroutines.channels.ChannelIterator<Any?>.hasNext(continuation: Continuation<Any?>): Any? =
    (suspend { hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

/** Flow.collect as the JVM sees it: with an explicit continuation. */
fun <T> kotlinx.coroutines.flow.Flow<T>.collect(collector: kotlinx.coroutines.flow.FlowCollector<T>, continuation: Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

/** CoroutineScope.coroutineContext and StateFlow.value under their JVM getter names. */
fun kotlinx.coroutines.CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value
