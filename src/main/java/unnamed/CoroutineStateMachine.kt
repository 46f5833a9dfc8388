/*
 * Implements one FlowCollector whose emit behaviour is picked by stateIndex, with receiver,
 * deferred and flow holding the objects that each branch casts to its own types. emit hands the
 * value and the caller's raw continuation to emitFrame, which runs the chosen branch and returns
 * Unit or COROUTINE_SUSPENDED. Branches that can suspend keep their progress in a frame object of
 * their own type (a label plus saved fields), so a resumed call re-enters emitFrame and continues
 * past the step that suspended. Any stateIndex outside 0 to 5 falls through to the last case, an
 * undispatched context switch; this includes the 6 set by the secondary constructor.
 */
package unnamed

import android.os.Build

import com.bantamware.carrier.MainActivity

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * The three Any? properties have no fixed type; each branch of emitFrame casts them differently,
 * so a stateIndex that does not match the stored objects fails with ClassCastException on the
 * first emit.
 */
class CoroutineStateMachine(
    val receiver: Any?,
    val deferred: Any?,
    val flow: Any?,
    val stateIndex: Int
): FlowCollector<Any?> {

    /**
     * Builds the fallback case: receiver is the given context, deferred holds the thread-context
     * elements computed from it, and flow wraps the delegate collector, so every emit goes through
     * withContextUndispatched with these three values.
     */
    constructor(
        delegate: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(context, Helpers.threadContextElements(context), CollectorBlock(delegate, null, 7), 6)

    override suspend fun emit(value: Any?) {
        // suspendCoroutineUninterceptedOrReturn passes the raw continuation, so emitFrame can
        // either finish at once or return COROUTINE_SUSPENDED and have that continuation resumed
        // later.
        suspendCoroutineUninterceptedOrReturn<Any?> { emitFrame(value, it) }
    }

    fun emitFrame(p0: Any?, p1: Continuation<Any?>): Any? {
        var item = p0

        // Cancels the running job before launching one for the newest value.
        if (stateIndex == 0) {
            val holder = receiver as JobHolder
            val frame: LatestEmitFrame
            // The caller's frame is reused only when it is this branch's frame type and its label
            // has the sign bit set, which is then cleared; any other continuation is wrapped in a
            // new frame.
            if (p1 is LatestEmitFrame && (p1.label and Int.MIN_VALUE) != 0) {
                frame = p1
                frame.label -= Int.MIN_VALUE
            } else {
                frame = LatestEmitFrame(this, p1)
            }

            val result = frame.result
            val label = frame.label
            // Label 1 is a resume after join, so the item saved in pending before suspending
            // replaces p0.
            if (label != 0) {
                if (label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                item = frame.pending
                Results.throwOnFailure(result)
            }
            else {
                Results.throwOnFailure(result)
                // Only one launched job is kept in the holder; cancelling and joining it first
                // means the blocks for two successive values never overlap.
                val previous = holder.job as Job?
                if (previous != null) {
                    previous.cancel(ChildCancellation())
                    frame.pending = p0
                    frame.label = 1
                    // pending and label are stored before join so that a suspended join resumes
                    // into the label 1 path with the same item.
                    if (previous.join(frame) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            val scope = deferred as CoroutineScope
            val helper = LatestBlock(flow as (Any?, Any?) -> Any?, item, scope, null, 1)
            // UNDISPATCHED starts the block on the current thread up to its first suspension; the
            // new job replaces the old one in the holder, for the next emit to cancel.
            holder.job = CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, helper, 1)
            return Unit
        }

        if (stateIndex == 1) {
            // Writes true only when the flag is true and the stored two-argument function returns
            // true for the state's current and latest values; a false flag writes false without
            // calling the function.
            val b = p0 as Boolean
            val state = deferred as InputState
            (receiver as MutableValue).setValue(
                if (b) {
                    ((flow as StateHolder).value as (Any?, Any?) -> Any?).invoke(state.current(), state.latest.value) as Boolean
                } else {
                    false
                }
            )
            return Unit
        }

        // Tracks active interactions and reacts to the most recent one.
        if (stateIndex == 2) {
            val ques = p0 as UserInteraction
            // The list keeps the interactions still in progress in arrival order, and each end
            // event removes the start event it refers to: PressStart, HoverEnter, PressRelease
            // leaves only the HoverEnter.
            val mList = receiver as ArrayList<Any?>
            when (ques) {
                is HoverEnter -> {
                    mList.add(ques)
                }
                is HoverExit -> {
                    mList.remove(ques.enter)
                }
                is FocusGained -> {
                    mList.add(ques)
                }
                is FocusLost -> {
                    mList.remove(ques.focus)
                }
                is PressStart -> {
                    mList.add(ques)
                }
                is PressRelease -> {
                    mList.remove(ques.press)
                }
                is PressCancel -> {
                    mList.remove(ques.press)
                }
            }
            // After every event a block is launched with the newest remaining interaction, or with
            // null when the list is empty, so the target follows the last one still active.
            val latest = Lists.lastOrNull(mList) as UserInteraction?
            CoroutineLauncher.launch(deferred as CoroutineScope, null, null, InteractionBlock(
                flow as TargetState
                , latest
                ,null, 22), 3)
            return Unit
        }

        // Skips values while the predicate holds, then passes everything through.
        if (stateIndex == 3) {
            val downstream = deferred as FlowCollector<Any?>
            // The gate outlives single emits: once it opens it stays open, and later values are
            // forwarded without calling the predicate.
            val gate = receiver as GateFlag
            val frame: FilterEmitFrame
            if (p1 is FilterEmitFrame && (p1.label and Int.MIN_VALUE) != 0) {
                frame = p1
                frame.label -= Int.MIN_VALUE
            } else {
                frame = FilterEmitFrame(this, p1)
            }

            var result = frame.result
            val label = frame.label
            // Labels 1 and 3 are resumes after a downstream emit and only rethrow failures; label
            // 2 is a resume after the predicate and restores the item from pending.
            if (label != 0) {
                if (label == 1) {
                    Results.throwOnFailure(result)
                    return Unit
                }
                if (label != 2) {
                    if (label != 3) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    return Unit
                }
                item = frame.pending
                Results.throwOnFailure(result)
            }
            else {
                Results.throwOnFailure(result)
                if (gate.passing) {
                    frame.pending = null
                    frame.label = 1
                    if (downstream.emit(p0, frame) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                val predicate = flow as (Any?, Continuation<Any?>) -> Any?
                frame.pending = p0
                frame.label = 2
                result = predicate.invoke(p0, frame)
                if (result == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A false predicate opens the gate and forwards this value, while a true one drops it.
            // Example: with the predicate x < 3 on 1, 5, 2, the 1 is dropped, 5 opens the gate,
            // and 2 is forwarded untested.
            if (!(result as Boolean)) {
                gate.passing = true
                frame.pending = null
                frame.label = 3
                if (downstream.emit(item, frame) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return Unit
        }

        if (stateIndex == 4) {
            val frame: MapEmitFrame
            if (p1 is MapEmitFrame && (p1.label and Int.MIN_VALUE) != 0) {
                frame = p1
                frame.label -= Int.MIN_VALUE
            } else {
                frame = MapEmitFrame(this, p1)
            }
            var result = frame.result
            val label = frame.label
            val target: FlowCollector<Any?>
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        Results.throwOnFailure(result)
                        return Unit
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume the collector saved in the frame replaces receiver, and the resolved
                // value comes from frame.result.
                target = frame.collector!!
                Results.throwOnFailure(result)
            }
            else {
                Results.throwOnFailure(result)
                target = receiver as FlowCollector<Any?>
                val source = deferred as StateSource
                val reads = flow as ReadSet
                // The collector is saved before resolve so that the label 1 resume path can find
                // it.
                frame.collector = target
                frame.label = 1
                result = FlowOps.resolve(source, true, reads, frame)
                if (result == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // The saved collector is cleared before the final emit; label 2 only rethrows a
            // failure when resumed.
            frame.collector = null
            frame.label = 2
            if (target.emit(result, frame) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        // Requests local network access first where the platform requires it.
        if (stateIndex == 5) {
            // checkSelfPermission returns 0 when the permission is granted, so the launcher runs
            // only on SDK 37 or later while the permission is missing; in every other case the
            // view model continues at once with true.
            if (Build.VERSION.SDK_INT >= 37
                && (receiver as MainActivity).checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != 0
            ) {
                (flow as PermissionLauncher).launch("android.permission.ACCESS_LOCAL_NETWORK")
            } else {
                (deferred as CarrierAccountViewModel).resumePending(true)
            }
            return Unit
        }

        // Fallback for stateIndex 6 and any other unmatched value: the value and the collector
        // block are run through withContextUndispatched with the stored context and elements.
        val result = FlowOps.withContextUndispatched(
            receiver as CoroutineContext
            , p0
            , deferred
            , flow as CollectorBlock
            , p1
        )
        // Any non-suspended result is replaced by Unit, so callers only ever see Unit or
        // COROUTINE_SUSPENDED.
        return if (result == COROUTINE_SUSPENDED) result else Unit
    }
}
