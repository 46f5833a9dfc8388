// Kotlin helpers over stdlib and kotlinx types: suspend members called as the JVM sees them (with an explicit
// continuation), the maker of kotlin.KotlinNothingValueException, and collectLatest's child-cancellation exception.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlin.KotlinNothingValueException (internal to the stdlib, so made in Java). */
fun NoValueException(): RuntimeException = ErrorHelpers.nothingValue()

/** kotlinx.coroutines.flow.internal.ChildCancelledException: cancels the previous child of collectLatest. */
class ChildCancellation : CancellationException("Child of the scoped flow was cancelled") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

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
