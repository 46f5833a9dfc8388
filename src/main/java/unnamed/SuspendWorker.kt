/*
 * Runs one of several suspendable bodies, chosen by caseIndex (0 through 12, with any other value
 * taking the drag body), as a resumable state machine. invoke asks create for a fresh worker that
 * carries the captured slots, then starts it by calling invokeSuspend with a Unit result.
 * invokeSuspend switches on caseIndex and reads `label` to find where the body last suspended.
 * Before each suspension the body writes any locals it needs later back into firstArg through
 * fourthArg, so the next resume can read them again. Most mail bodies publish their results
 * through compare-and-set loops on the view model's state flow, so a concurrent update causes a
 * retry rather than being overwritten.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

// Each caseIndex selects one of the coroutine bodies merged into this class; `label` is the resume point.
class SuspendWorker : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 in every worker that create builds. A body sets it just before a call that may
     * suspend, so the next invokeSuspend takes the matching resume branch. Each body treats any
     * value it does not handle as an error, and error() throws IllegalStateException there.
     */
    var label = 0
    /**
     * Fixed at construction. create passes it through unchanged for every index except the final
     * branch, which always builds index 13.
     */
    val caseIndex: Int
    /**
     * firstArg through fourthArg hold a body's captured inputs and also its saved locals. For
     * example, case 1 overwrites them with the scope, the channel iterator, the current request
     * and the request holder before it suspends, so their meaning depends on both caseIndex and
     * label.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null
    /**
     * Holds an extra input whose type depends on the body. For example, it is the view model in
     * case 1, an Intent in case 3, the earlier result list in case 5 and the shared latest-event
     * holder in the drag body.
     */
    val captured: Any?

    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, captured: Any?,
        completion: Continuation<Any?>?, caseIndex: Int
    ) : super(2, completion) {
        // Fills all four slots. create uses this form for cases 7 and 8, which take every input
        // from the slots and ignore the receiver value.
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
        this.captured = captured
    }

    /**
     * Leaves firstArg and secondArg null. create uses this form for cases 10 and 13, then puts the
     * receiver value in firstArg; secondArg is only written later, as a saved slot before a
     * suspension.
     */
    constructor(
        third: Any?, fourth: Any?, captured: Any?, completion: Continuation<Any?>?, caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        thirdArg = third
        fourthArg = fourth
        this.captured = captured
    }

    /**
     * Leaves firstArg null so that create can put the receiver value there. This is the form used
     * by most of the view-model bodies.
     */
    constructor(
        second: Any?, third: Any?, fourth: Any?, captured: Any?, completion: Continuation<Any?>?, caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        secondArg = second
        thirdArg = third
        fourthArg = fourth
        this.captured = captured
    }

    /**
     * Sets only captured. Case 1 fills its slots itself while it runs, and case 11 gets its
     * collector in fourthArg from create.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Each call builds a new worker through create, so repeated invocations never share a label or
     * saved slots. p1 is the receiver value and p2 the completion continuation; the body then
     * starts with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = caseIndex
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (index) {
            // For cases 0 and 11 the body's return value is dropped and COROUTINE_SUSPENDED is
            // returned. Case 0 either suspends in attach or throws. Case 11 leaves its emit loop
            // only by suspending or by throwing.
            0, 11 -> {
                (create(p2 as Continuation<Any?>?, p1) as SuspendWorker).invokeSuspend(Result.success(unit))
                return suspended
            }
            else -> return (create(p2 as Continuation<Any?>?, p1) as SuspendWorker).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Builds a new worker with the same inputs and label 0. The receiver value goes into the slot
     * that the chosen body reads it from: usually firstArg, fourthArg for case 11, and nowhere for
     * cases 3, 7 and 8.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val index = caseIndex
        when (index) {
            0 -> {
                val worker = SuspendWorker(secondArg, thirdArg, fourthArg, captured, completion, 0)
                worker.firstArg = value
                return worker
            }
            1 -> {
                val worker = SuspendWorker(captured, completion, 1)
                worker.firstArg = value
                return worker
            }
            2 -> {
                val worker = SuspendWorker(secondArg, thirdArg, fourthArg, captured, completion, 2)
                worker.firstArg = value
                return worker
            }
            // Case 3 drops the receiver value, because its body reads only secondArg, thirdArg,
            // fourthArg and captured on first entry.
            3 -> return SuspendWorker(secondArg, thirdArg, fourthArg, captured, completion, 3)
            4 -> {
                val worker = SuspendWorker(secondArg, thirdArg, fourthArg, captured, completion, 4)
                worker.firstArg = value
                return worker
            }
            5 -> {
                val worker = SuspendWorker(secondArg, thirdArg, fourthArg, captured, completion, 5)
                worker.firstArg = value
                return worker
            }
            6 -> {
                val worker = SuspendWorker(secondArg, thirdArg, fourthArg, captured, completion, 6)
                worker.firstArg = value
                return worker
            }
            // Cases 7 and 8 copy firstArg from this worker instead of taking the receiver value,
            // so their text session or view requester must already be set here.
            7 -> return SuspendWorker(firstArg, secondArg, thirdArg, fourthArg, captured, completion, 7)
            8 -> return SuspendWorker(firstArg, secondArg, thirdArg, fourthArg, captured, completion, 8)
            9 -> {
                val worker = SuspendWorker(secondArg, thirdArg, fourthArg, captured, completion, 9)
                worker.firstArg = value
                return worker
            }
            10 -> {
                // For case 10 the receiver value is the CoroutineScope whose job runRecomposeLoop
                // registers as the runner.
                val worker = SuspendWorker(thirdArg, fourthArg, captured, completion, 10)
                worker.firstArg = value
                return worker
            }
            11 -> {
                val worker = SuspendWorker(captured, completion, 11)
                // For case 11 the receiver value becomes fourthArg, which runWithDisposal reads as
                // the FlowCollector for every emission.
                worker.fourthArg = value
                return worker
            }
            12 -> {
                val worker = SuspendWorker(secondArg, thirdArg, fourthArg, captured, completion, 12)
                worker.firstArg = value
                return worker
            }
            else -> {
                // Any caseIndex above 12 ends up here and is replaced by 13. The receiver value
                // becomes the DragScope in firstArg.
                val worker = SuspendWorker(thirdArg, fourthArg, captured, completion, 13)
                worker.firstArg = value
                return worker
            }
        }
    }

    /**
     * Each branch checks `label`, passes the resume value through Results.throwOnFailure and
     * continues from the matching point. Suspending calls receive this worker as their
     * continuation, so their result comes back here as `outcome`.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A successful resume keeps its value. A failed one is wrapped in Failure, which the
        // branches either rethrow with Results.throwOnFailure or test with `is Failure`.
        val result: Any? = outcome.fold({ it }, { Failure(it) })
        val index = caseIndex
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                // holder is the shared object on which this body publishes the live input session;
                // host supplies the view and the suspending attach call.
                val holder = fourthArg as SessionHolder?
                val host = secondArg as ViewHost?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Once attach resumes, this body never returns normally: a failed result is
                    // rethrown, and otherwise NoValueException is thrown. Both paths go through
                    // the catch, so holder.session is cleared whenever attach ends.
                    try {
                        Results.throwOnFailure(result)
                        throw NoValueException()
                    } catch (e: Throwable) {
                        holder!!.session = null
                        throw e
                    }
                } else {
                    // Only the first entry reaches this branch. It builds the session, publishes
                    // it and suspends in attach.
                    Results.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope?
                    val view: View? = host!!.view
                    // The same inputManager is handed to the InputSession and to the optional side
                    // coroutine, so both work on one object.
                    val inputManager = PairHolder(view)
                    val inputSession = InputSession(host.view, DelegateLambda(captured as InputDelegate?), inputManager)
                    // The side coroutine is launched into the caller's scope only while
                    // FeatureFlags.enabled is true. It receives the holder as well, so it can see
                    // the session published a few lines below.
                    if (FeatureFlags.enabled) {
                        CoroutineCalls.launch(scope, null, null, LaunchLambda(holder, inputManager, null, 3), 3)
                    }
                    // The callback may be null. When present, it sees the new session before
                    // holder does and before attach starts.
                    val callback = thirdArg as ConnectionCallback?
                    callback?.onCreated(inputSession)
                    // The session is published before attach so that it is visible for as long as
                    // attach stays suspended. Every exception path after this line resets it to
                    // null.
                    holder!!.session = inputSession
                    try {
                        // label is set before the call so that a later resume takes the state-1
                        // branch, which performs the cleanup.
                        label = 1
                        host.attach(inputSession, this)
                        return suspended
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                }
            }
            1 -> {
                // Consumes the view model's command channel until it closes. Each received request
                // waits 250 ms, then the queue is drained to its newest request, and that request
                // is loaded only if the view model still treats it as current.
                val viewModel = captured as CarrierAccountViewModel
                val requests = viewModel.commands
                val scope = firstArg as CoroutineScope?
                val state = label
                // These locals are rebuilt from the slots on every resume. The state-0 path starts
                // with only the iterator, because nothing has been saved yet.
                var holder: Ref.ObjectRef<Any?>? = null
                var cursor: ChannelIterator<Any?>? = null
                var loadResult: Any? = null
                var latest: LiveMailboxRequest? = null
                var hasNext: Any? = null
                var error: Throwable? = null
                var step: Int
                // States 1, 2 and 3 resume after hasNext, after the delay and after the load
                // respectively. Each one restores the iterator from secondArg and enters the loop
                // at the following step.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                error("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // For a resumed load the request holder comes back from fourthArg, so
                            // the currency check after loading uses the request that was actually
                            // loaded. A failed load moves to step 4 instead of throwing.
                            holder = fourthArg as Ref.ObjectRef<Any?>?
                            cursor = secondArg as ChannelIterator<Any?>?
                            try {
                                Results.throwOnFailure(result)
                                loadResult = result
                                step = 3
                            } catch (e: Throwable) {
                                error = e
                                step = 4
                            }
                        } else {
                            latest = thirdArg as LiveMailboxRequest?
                            cursor = secondArg as ChannelIterator<Any?>?
                            Results.throwOnFailure(result)
                            step = 2
                        }
                    } else {
                        cursor = secondArg as ChannelIterator<Any?>?
                        Results.throwOnFailure(result)
                        hasNext = result
                        step = 1
                    }
                } else {
                    // On first entry the iterator is taken from the channel. Closing the channel
                    // later is what ends this loop.
                    Results.throwOnFailure(result)
                    cursor = requests.iterator()
                    step = 0
                }
                // step drives the loop. Step 0 asks for the next element, 1 takes it and waits, 2
                // collapses the queue and loads, 3 takes a successful load result and 4 turns a
                // stored error into a Failure.
                loop@ while (true) {
                    var outcome: Any?
                    when (step) {
                        0 -> {
                            // Only the scope and iterator need to survive the hasNext suspension.
                            // thirdArg and fourthArg are cleared so that stale requests are not
                            // kept in the slots.
                            firstArg = scope
                            secondArg = cursor
                            thirdArg = null
                            fourthArg = null
                            label = 1
                            hasNext = cursor!!.hasNext(this)
                            // When hasNext answers without suspending, the loop goes straight on
                            // to step 1 in the same call.
                            if (hasNext === suspended) {
                                return suspended
                            }
                            step = 1
                            continue@loop
                        }
                        1 -> {
                            // false means the channel is closed and empty, so the body completes
                            // with Unit.
                            if (hasNext as Boolean) {
                                latest = cursor!!.next() as LiveMailboxRequest?
                                firstArg = scope
                                secondArg = cursor
                                thirdArg = latest
                                label = 2
                                // The 250 ms wait lets requests that arrive meanwhile pile up in
                                // the channel, so step 2 can skip them. Example: A is received,
                                // then B and C are sent during the wait; step 2 drains B and C and
                                // loads only C.
                                if (CoroutineCalls.delay(250L, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                                continue@loop
                            }
                            return unit
                        }
                        2 -> {
                            // Skip to the most recent request that is already queued.
                            val pending = Ref.ObjectRef<Any?>()
                            // pending starts as the request received in step 1. Each queued
                            // request that tryReceive returns replaces it.
                            pending.element = latest
                            while (true) {
                                // tryReceive never suspends. getOrNull gives null for both an
                                // empty channel and a closed one, and either case ends the drain.
                                val next = requests.tryReceive().getOrNull() as LiveMailboxRequest?
                                if (next == null) {
                                    break
                                }
                                pending.element = next
                            }
                            // If the newest request is no longer current, nothing is loaded and
                            // the loop goes back to waiting on the iterator.
                            if (!viewModel.isCurrentRequest(pending.element as LiveMailboxRequest?)) {
                                step = 0
                                continue@loop
                            }
                            // holder keeps the exact request being loaded, so the check after the
                            // load compares that request and not a later one.
                            holder = pending
                            try {
                                val context = viewModel.defaultContext
                                val block = LoadLambda(pending, viewModel, null, 0)
                                firstArg = scope
                                secondArg = cursor
                                thirdArg = null
                                // The request holder is saved in fourthArg for the state-3 resume,
                                // and thirdArg is cleared because the single request is no longer
                                // needed.
                                fourthArg = pending
                                label = 3
                                loadResult = CoroutineCalls.withContext(context, block as Function2<Any?, Any?, Any?>, this)
                            } catch (e: Throwable) {
                                // An exception thrown by withContext before it suspends is handled
                                // in the same way as a failed load.
                                error = e
                                step = 4
                                continue@loop
                            }
                            if (loadResult === suspended) {
                                return suspended
                            }
                            step = 3
                            continue@loop
                        }
                        3 -> {
                            try {
                                // A load result of the wrong type is caught and routed to step 4
                                // like any other load failure.
                                outcome = loadResult as FolderList?
                            } catch (e: Throwable) {
                                error = e
                                step = 4
                                continue@loop
                            }
                        }
                        else -> outcome = Failure(error!!)
                    }
                    // A Failure outcome changes no state, and the loop moves on to the next
                    // request, so one failed load does not stop the consumer.
                    if (outcome !is Failure) {
                        val loaded = outcome as FolderList?
                        if (viewModel.isCurrentRequest(holder!!.element as LiveMailboxRequest?)) {
                            // With a blank search query the list is replaced through
                            // setMessageList; otherwise applyMessageList is used.
                            if (Strings.isBlank((viewModel.stateFlow.value as MailUiState).searchQuery)) {
                                viewModel.setMessageList(loaded)
                            } else {
                                viewModel.applyMessageList(loaded)
                            }
                        }
                    }
                    // Every iteration returns to step 0 whatever the outcome, so the loop ends
                    // only when hasNext reports false.
                    step = 0
                }
            }
            2 -> {
                // Fetches message parts for the draft in fourthArg on the view model's default
                // context, then attaches them to the open draft in the UI state. On failure it
                // records an error description on the draft instead.
                val thread = fourthArg as ComposeDraft?
                val viewModel = secondArg as CarrierAccountViewModel
                val uiState = viewModel.stateFlow
                val state = label
                // Any exception from the fetch or from the result cast becomes a Failure value
                // here. Only a resume with an unexpected label escapes as an error.
                val outcome: Any? = run load@{
                    val loaded: Any? = if (state != 0) {
                        if (state != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            Results.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            return@load Failure(e)
                        }
                    } else {
                        Results.throwOnFailure(result)
                        val repository = thirdArg as MailRepository?
                        val parts = captured as List<*>?
                        val fetched = try {
                            val context = viewModel.defaultContext
                            val block = FetchLambda(repository, thread, parts, null, 0)
                            // firstArg is cleared because nothing needs to be saved across this
                            // suspension. The draft and view model are still in fourthArg and
                            // secondArg.
                            firstArg = null
                            label = 1
                            CoroutineCalls.withContext(context, block, this)
                        } catch (e: Throwable) {
                            return@load Failure(e)
                        }
                        // If the fetch suspends, the next resume takes the state-1 branch and gets
                        // the fetched list as its result.
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched
                    }
                    try {
                        loaded as List<*>?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                if (outcome !is Failure) {
                    val parts = outcome as List<*>?
                    do {
                        // The value is read again on each attempt, so a concurrent update is never
                        // overwritten. If the open draft's id differs from the requested draft's
                        // id, `updated` stays equal to `value`, and the compare-and-set ends the
                        // loop without changing anything.
                        val value = uiState.value
                        var updated = value as MailUiState
                        val existing = updated.draft
                        // The id is compared on both sides, so parts are stored only on the draft
                        // they were fetched for. A null open draft is compared through its null
                        // id.
                        if (Equality.areEqual(existing?.draftId, thread!!.draftId)) {
                            updated = MailUiState.copy(
                                updated, null, null, null, null, null, null, null, null, null, null, null, null,
                                0L, null, null, null, null, null, null, null, false, false, false,
                                false, null, null, null, false, null, null, null, null,
                                ComposeDraft.copy(existing!!, null, null, null, null, null, null, null, parts, false, null, 3583),
                                null, null, -1, 13
                            )
                        }
                    } while (!uiState.compareAndSet(value, updated))
                    // refreshView runs after every successful fetch, including one whose draft id
                    // no longer matched.
                    viewModel.refreshView()
                }
                val error = Results.exceptionOrNull(outcome)
                // On failure the described error is stored on a copy of whichever draft is open.
                // Unlike the success path, the draft id is not compared here.
                if (error != null) {
                    do {
                        val value = uiState.value
                        val snapshot = value as MailUiState
                        val existing = snapshot.draft
                    } while (!uiState.compareAndSet(
                            value,
                            MailUiState.copy(
                                snapshot, null, null, null, null, null, null, null, null, null, null, null, null,
                                0L, null, null, null, null, null, null, null, false, false, false, false, null,
                                null, null, false, null, null, null, null,
                                if (existing != null)
                                    ComposeDraft.copy(existing, null, null, null, null, null, null, null, null, false, ErrorText.describe(error), 2047)
                                else null,
                                null, null, -1, 13
                            )
                        )
                    )
                }
                return unit
            }
            3 -> {
                // Signs in with two loads on the view model's default context: first a
                // TokenCredential from the Intent and the request, then a folder list from the
                // repository using that credential.
                val request = fourthArg as SignInRequest?
                val viewModel = secondArg as CarrierAccountViewModel?
                val state = label
                // Label 1 resumes after the credential load and label 2 after the folder load. Any
                // other label is an error.
                if (state != 0 && state != 1 && state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The view model saved at the second suspension comes back from firstArg. On other
                // labels the target is set after the folder load finishes.
                val resumedTarget = if (state == 2) firstArg as CarrierAccountViewModel? else null
                // Only the first entry checks the incoming result outside the try. Failures on
                // later resumes are reported through onSetupFailed.
                if (state == 0) {
                    Results.throwOnFailure(result)
                }
                // Every exception from the loads, the casts or applyMessageList is passed to
                // onSetupFailed, and the body then completes with Unit instead of rethrowing.
                try {
                    var target = resumedTarget
                    val loaded: Any?
                    if (state == 2) {
                        Results.throwOnFailure(result)
                        loaded = result
                    } else {
                        val parsed: Any?
                        if (state == 1) {
                            Results.throwOnFailure(result)
                            parsed = result
                        } else {
                            val context = viewModel!!.defaultContext
                            val block = FetchLambda(viewModel, captured as Intent?, request, null, 1)
                            label = 1
                            parsed = CoroutineCalls.withContext(context, block, this)
                            if (parsed === suspended) {
                                return suspended
                            }
                        }
                        val input = parsed as TokenCredential?
                        val repository = thirdArg as MailRepository?
                        val account = request!!.account
                        val file = request.file
                        // The view model is saved in firstArg before the second suspension, so the
                        // state-2 resume has a target to apply the folders to.
                        firstArg = viewModel
                        label = 2
                        loaded = CoroutineCalls.withContext(
                            viewModel!!.defaultContext, CarrierAiContinuation(repository, account, file, input, null, 0), this
                        )
                        if (loaded === suspended) {
                            return suspended
                        }
                        target = viewModel
                    }
                    // The loaded folders reach the UI through applyMessageList, in the same way as
                    // a non-blank-query update in case 1.
                    target!!.applyMessageList(loaded as FolderList?)
                    return unit
                } catch (e: Throwable) {
                    viewModel!!.onSetupFailed(e)
                    return unit
                }
            }
            4 -> {
                // Classifies one mail excerpt on the default context and keeps the per-message
                // warnings map and status text in the UI state up to date.
                val safetyRequest = fourthArg as MailExcerpt?
                val viewModel = secondArg as CarrierAccountViewModel
                val uiState = viewModel.stateFlow
                val state = label
                val outcome: Any? = run load@{
                    val loaded: Any? = if (state != 0) {
                        if (state != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            Results.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            return@load Failure(e)
                        }
                    } else {
                        Results.throwOnFailure(result)
                        val repository = thirdArg as MailRepository?
                        val mode = captured as AiConfig?
                        val fetched = try {
                            val context = viewModel.defaultContext
                            val block = CarrierAiContinuation(repository, safetyRequest, viewModel, mode, null, 2)
                            firstArg = null
                            label = 1
                            CoroutineCalls.withContext(context, block, this)
                        } catch (e: Throwable) {
                            return@load Failure(e)
                        }
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched
                    }
                    try {
                        loaded as Classification?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // The excerpt's key is the map key for both adding and removing a warning. A null
                // excerpt throws here, before any state is changed.
                val messageId = safetyRequest!!.key
                if (outcome !is Failure) {
                    val safety = outcome as Classification?
                    val warningResult = if (safety is Classification) safety else null
                    val warning = warningResult?.verdict
                    // The status text is chosen in this order: a result equal to
                    // SkippedClassification.INSTANCE gives the previously-marked message, no
                    // verdict gives the no-signal message, and otherwise the verdict kind's name
                    // is followed by " warning added".
                    do {
                        val value = uiState.value
                        val snapshot = value as MailUiState
                        // A null warning removes the entry; a verdict adds or replaces it.
                        // Example: with an empty map and verdict V for id m, the result is the
                        // singleton map {m: V}. With {n: W}, it is a new LinkedHashMap {n: W, m:
                        // V}, and the map held in the state is left unmodified.
                        val warnings = if (warning == null) {
                            MapUtils.minus(messageId, snapshot.warnings)
                        } else {
                            val existing = snapshot.warnings
                            if (existing.isEmpty()) {
                                Collections.singletonMap(messageId, warning)
                            } else {
                                val copy = LinkedHashMap(existing)
                                copy[messageId] = warning
                                copy
                            }
                        }
                    } while (!uiState.compareAndSet(
                            value,
                            MailUiState.copy(
                                snapshot, null, null, null, null, null, null, null, null, null, null, null, null,
                                0L, null, null, null, null, null, null, null, false, false, false, false, null,
                                null, null, false, null, null, warnings, null, null, null,
                                if (Equality.areEqual(safety, SkippedClassification.INSTANCE)) "You previously marked this message as safe"
                                else if (warning == null) "No high-confidence junk or phishing signal"
                                else warning.kind.name + " warning added",
                                Int.MAX_VALUE, 7
                            )
                        )
                    )
                }
                val error = Results.exceptionOrNull(outcome)
                // On failure only the described error text is written. The compare-and-set is
                // retried against the latest value until it succeeds.
                if (error != null) {
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(
                                value,
                                MailUiState.copy(
                                    value as MailUiState, null, null, null, null, null, null, null, null, null, null, null,
                                    null, 0L, null, null, null, null, null, null, null, false, false, false, false,
                                    null, null, null, false, null, null, null, null, null, null, ErrorText.describe(error), -1, 7
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                return unit
            }
            5 -> {
                // Runs a search for query on the default context and merges the hits into the
                // earlier result list from captured.
                val query = fourthArg as String?
                val viewModel = secondArg as CarrierAccountViewModel?
                val state = label
                val outcome: Any? = run load@{
                    val loaded: Any? = if (state != 0) {
                        if (state != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            Results.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            return@load Failure(e)
                        }
                    } else {
                        Results.throwOnFailure(result)
                        val repository = thirdArg as MailRepository?
                        val fetched = try {
                            val context = viewModel!!.defaultContext
                            val block = SearchLambda(repository, query, viewModel, null)
                            firstArg = null
                            label = 1
                            CoroutineCalls.withContext(context, block, this)
                        } catch (e: Throwable) {
                            return@load Failure(e)
                        }
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched
                    }
                    try {
                        loaded as List<*>?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                val earlier = captured as List<*>?
                if (outcome !is Failure) {
                    // The merged list is applied only if the trimmed search query in the current
                    // state still equals query, so a response to an older query is dropped.
                    val found = outcome as List<*>?
                    if (Equality.areEqual(Strings.trim((viewModel!!.stateFlow.value as MailUiState).searchQuery).toString(), query)) {
                        // Merge with the earlier results, keeping the first entry per id.
                        val combined = ListUtils.plusAll(earlier, found)
                        // Example: earlier [a, b] and found [b2, c], where b2 has b's id, combine
                        // into [a, b, b2, c]. The id set then keeps [a, b, c], so the entry from
                        // the earlier list wins.
                        val seen = HashSet<Any?>()
                        val unique = ArrayList<Any?>()
                        val size = combined.size
                        var i = 0
                        while (i < size) {
                            val item = combined[i]
                            i++
                            if (seen.add((item as MessageItem).id)) {
                                unique.add(item)
                            }
                        }
                        // Sorting happens after deduplication, so the order of the combined input
                        // decides only which duplicate is kept.
                        val sorted = ListUtils.sortedWith(unique, SortLambda(14))
                        val uiState = viewModel.stateFlow
                        do {
                            val value = uiState.value
                            val snapshot = value as MailUiState
                            // The anchor, focused and selected keys each survive only if their id
                            // is still in the sorted list; otherwise they are set to null.
                            val selected = snapshot.anchorKey
                            val openId = snapshot.selectedKey
                            val keptSelected =
                                if (selected != null && sorted.any { Equality.areEqual((it as MessageItem).id, selected) }) selected else null
                            val focused = snapshot.focusedKey
                            val keptFocused =
                                if (focused != null && sorted.any { Equality.areEqual((it as MessageItem).id, focused) }) focused else null
                            val keptOpen =
                                if (openId != null && sorted.any { Equality.areEqual((it as MessageItem).id, openId) }) openId else null
                            // Thread messages and the detail cache stay only while the open
                            // message is still in the results; otherwise they become an empty list
                            // and an empty map.
                            val parts = (if (openId != null && sorted.any { Equality.areEqual((it as MessageItem).id, openId) })
                                snapshot.threadMessages else null) ?: emptyList()
                            val meta = (if (openId != null && sorted.any { Equality.areEqual((it as MessageItem).id, openId) })
                                snapshot.detailCache else null) ?: emptyMap()
                        } while (!uiState.compareAndSet(
                                value,
                                MailUiState.copy(
                                    snapshot, null, null, sorted, null, null, parts, meta, null, null, null, keptOpen, null, 0L,
                                    null, null, keptSelected, keptFocused, null, null, null, true, false, false, false, null, null,
                                    null, false, null, null, null, null, null, null, null, -3245157, 15
                                )
                            )
                        )
                    }
                }
                val error = Results.exceptionOrNull(outcome)
                // A failure is shown only when its query is still the current one. Errors for
                // queries that have been superseded are ignored.
                if (error != null && Equality.areEqual(Strings.trim((viewModel!!.stateFlow.value as MailUiState).searchQuery).toString(), query)) {
                    val uiState = viewModel.stateFlow
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(
                                value,
                                MailUiState.copy(
                                    value as MailUiState, null, null, null, null, null, null, null, null, null, null, null,
                                    null, 0L, null, null, null, null, null, null, null, false, false, false, false,
                                    null, null, null, false, null, null, null, null, null, null, ErrorText.describe(error), -2097153, 7
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                return unit
            }
            6 -> {
                // Looks up account setup data for query on the default context. The result is a
                // ConfigSource pair of text and items.
                val query = fourthArg as String?
                val viewModel = secondArg as CarrierAccountViewModel?
                val state = label
                val outcome: Any? = run load@{
                    val loaded: Any? = if (state != 0) {
                        if (state != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            Results.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            return@load Failure(e)
                        }
                    } else {
                        Results.throwOnFailure(result)
                        val repository = thirdArg as MailRepository?
                        val mode = captured as AiConfig?
                        val fetched = try {
                            val context = viewModel!!.defaultContext
                            val block = CarrierAiContinuation(repository, query, viewModel, mode, null, 3)
                            firstArg = null
                            label = 1
                            CoroutineCalls.withContext(context, block, this)
                        } catch (e: Throwable) {
                            return@load Failure(e)
                        }
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched
                    }
                    try {
                        loaded as ConfigSource?
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                if (outcome !is Failure) {
                    val pair = outcome as ConfigSource?
                    val text = pair!!.first as String?
                    val items = pair.second as List<*>?
                    val draft = (viewModel!!.stateFlow.value as MailUiState).accountSetup
                    // The pair is applied only if the trimmed account-setup text still equals
                    // query. When there is no setup draft, the comparison is between null and
                    // query.
                    if (Equality.areEqual(if (draft != null) Strings.trim(draft.text).toString() else null, query)) {
                        viewModel.updateAccount(StateUpdate(8, text, items))
                    }
                }
                val error = Results.exceptionOrNull(outcome)
                // Unlike the success path, a failure is applied without comparing the query.
                if (error != null) {
                    viewModel!!.updateAccount(ErrorStateUpdater(error, 3))
                }
                return unit
            }
            7 -> {
                // The text field session is released on every exit: after normal completion, after
                // a failed resume and after an exception while collecting.
                val session = firstArg as TextFieldSession?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        SessionUtils.release(session)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val source = secondArg as StateSource?
                        val flow = FlowBuilders.fromSnapshot(FlowLambda(source, 7))
                        val collector = CollectLambda(
                            session, thirdArg as TextState?, fourthArg as TextInput?, captured as InputOptions?, 1
                        )
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        SessionUtils.release(session)
                        throw e
                    }
                }
                // Reached after collect returns directly or after a successful resume, so release
                // happens exactly once on the normal path.
                SessionUtils.release(session)
                return unit
            }
            8 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Computes a cursor rectangle from the selection end of the text value and
                    // passes it to the view requester.
                    val requester = firstArg as ViewRequester?
                    val value = secondArg as TextValue?
                    val params = (thirdArg as TextFieldSession).params
                    val layout = (fourthArg as LayoutHolder).layout
                    val mapping = captured as OffsetMapping?
                    label = 1
                    // The selection end is mapped through the offset mapping before it is measured
                    // against the laid-out text, so the offset indexes the layout text and not the
                    // raw value.
                    var offset = mapping!!.map(Ranges.end(value!!.selection))
                    val rect: CursorRect
                    // Example: for a layout text of length 3 and a mapped offset of 3, the offset
                    // is not below the length, so it drops to 2 and the rectangle of the last
                    // character is used. An offset of 1 uses cursorRect(1) directly.
                    if (offset < layout.input.text.value.length) {
                        rect = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        offset--
                        rect = layout.cursorRect(offset)
                    } else {
                        // Empty text: use a cursor of the default line height.
                        val size = TextMeasure.measureDefault(
                            params.style as StyleSpec?, params.density as DensitySpec?, params.fonts as FontResolver?
                        )
                        // The fallback rectangle is 1 wide. Its height comes from the low 32 bits
                        // of the packed default measurement.
                        rect = CursorRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt())
                    }
                    val requested = requester!!.request(rect, this)
                    // The body reports suspension only if request suspended; otherwise it
                    // completes with Unit.
                    if ((if (requested !== suspended) unit else requested) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            9 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    // Runs a block each time the lifecycle reaches the target state, after
                    // rejecting INITIALIZED as a target.
                    val producer = firstArg as ProducerCoroutine?
                    val lifecycle = secondArg as Lifecycle?
                    val target = thirdArg as Lifecycle.State?
                    val block = BlockLambda(fourthArg as StateCollector?, captured as CoroutineContext?, producer, null, 19)
                    label = 1
                    if (target !== Lifecycle.State.INITIALIZED) {
                        var repeated: Any? = unit
                        // On a DESTROYED lifecycle nothing is started and the body completes with
                        // Unit at once.
                        if (lifecycle!!.currentState !== Lifecycle.State.DESTROYED) {
                            val scoped = CoroutineCalls.scoped(RepeatLambda(lifecycle, target, block, null, 18), this)
                            repeated = if (scoped !== suspended) unit else scoped
                        }
                        return if (repeated === suspended) suspended else unit
                    }
                    // Reached only when the target is INITIALIZED. This call throws, so the null
                    // return below is never produced by this path.
                    Errors.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                }
                return null
            }
            // Case 10 hands its state machine to runRecomposeLoop, which shares label and the
            // slots with this worker.
            10 -> return runRecomposeLoop(result)
            // Case 11 hands its state machine to runWithDisposal.
            11 -> return runWithDisposal(result)
            12 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Runs a scroll on the scrollable state. The scope, target, motion spec and
                    // callback are passed to ScrollLambda inside the scroll call.
                    val scope = firstArg as CoroutineScope?
                    val scrollable = secondArg as ScrollableState?
                    val block = ScrollLambda(
                        scope, thirdArg as ScrollTarget?, fourthArg as MotionSpec?, captured as ScrollCallback?, null, 2
                    )
                    label = 1
                    // The result is suspended only if the scroll suspends; a scroll that finishes
                    // at once completes the body with Unit.
                    if (ScrollUtils.scroll(scrollable, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var outcome: Any? = unit
                // direction converts event positions into a single axis value. latestEvent is a
                // holder shared with the code that captured it, and each received event is written
                // into it.
                val direction = fourthArg as DragState?
                val latestEvent = captured as Ref.ObjectRef<Any?>?
                val controller = thirdArg as DragController?
                val state = label
                var dragScope: DragScope? = null
                var eventHolder: Ref.ObjectRef<Any?>? = null
                var received: Any? = null
                var currentScope: DragScope? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    eventHolder = secondArg as Ref.ObjectRef<Any?>?
                    dragScope = firstArg as DragScope?
                    Results.throwOnFailure(result)
                    received = result
                    step = 1
                } else {
                    Results.throwOnFailure(result)
                    currentScope = firstArg as DragScope?
                    val delta = direction!!.axisValue(direction.fromOffset((latestEvent!!.element as DragEvent).position))
                    val axis = controller!!.dragState
                    axis.dispatch(axis.fromOffset(currentScope!!.dragBy(1, axis.toOffset(axis.toVector(delta)))))
                    step = 0
                }
                // A non-zero step means an event has just arrived. It is recorded, merged with at
                // most one more queued event and applied, and then the loop checks whether the
                // drag has finished.
                while (true) {
                    if (step != 0) {
                        // eventHolder is the same holder as latestEvent, because both are saved
                        // from it. Storing the received value therefore replaces the latest event.
                        eventHolder!!.element = received
                        val event = latestEvent!!.element as DragEvent
                        val trackers = controller!!.trackers
                        // The packed position holds x in its upper 32 bits and y in its lower 32
                        // bits. The first tracker records x and the second records y, each with
                        // the event time.
                        val time = event.time
                        val position = event.position
                        (trackers.first as AxisTracker).addPoint(Float.fromBits((position shr 32).toInt()), time)
                        (trackers.second as AxisTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                        // At most one extra queued event is polled. Its points are recorded, and
                        // it is merged into the latest event, so two pending events become a
                        // single drag step.
                        val next = DragController.pollEvent(controller.events)
                        if (next != null) {
                            val nextTrackers = controller.trackers
                            val nextTime = next.time
                            val nextPosition = next.position
                            (nextTrackers.first as AxisTracker).addPoint(Float.fromBits((nextPosition shr 32).toInt()), nextTime)
                            (nextTrackers.second as AxisTracker).addPoint(Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextTime)
                            latestEvent.element = (latestEvent.element as DragEvent).merge(next)
                        }
                        val delta = direction!!.axisValue(direction.fromOffset((latestEvent.element as DragEvent).position))
                        val axis = controller.dragState
                        axis.dispatch(axis.fromOffset(dragScope!!.dragBy(1, axis.toOffset(axis.toVector(delta)))))
                        currentScope = dragScope
                        step = 0
                        continue
                    }
                    // The loop ends with Unit once the latest event is marked finished. The event
                    // that finishes the drag is still applied before this check.
                    if ((latestEvent!!.element as DragEvent).finished) {
                        break
                    }
                    val events = controller!!.events
                    firstArg = currentScope
                    secondArg = latestEvent
                    label = 1
                    // The scope and the event holder are saved before waiting, because the next
                    // event arrives through a resume at label 1.
                    received = CoroutineCalls.scoped(LaunchLambda(events, null, 29), this)
                    if (received === suspended) {
                        outcome = suspended
                        break
                    }
                    dragScope = currentScope
                    eventHolder = latestEvent
                    step = 1
                }
                return outcome
            }
        }
    }

    /**
     * Registers the caller's job as the recomposer's runner, installs a snapshot observer, adds
     * this runner's info to the shared set and then runs the main block. finishRun undoes the
     * registration on every exit.
     */
    private fun runRecomposeLoop(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val job: Job?
        val observerHandle: ObserverHandle?
        if (state == 0) {
            Results.throwOnFailure(result)
            // The runner is the Job of the receiver scope. finishRun later compares against this
            // same Job before clearing it.
            job = (firstArg as CoroutineScope).coroutineContext.job
            val recomposer = thirdArg as ScopedResource
            // All three checks happen under the recomposer lock. A stored failure is rethrown, a
            // state at or below ShuttingDown is rejected, and a second runner fails the check.
            synchronized(recomposer.lock) {
                val failure = recomposer.failure
                if (failure != null) throw failure
                if ((recomposer.state.value as RecomposerState) <= RecomposerState.ShuttingDown) throw IllegalStateException("Recomposer shut down")
                check(recomposer.runner == null) { "Recomposer already running" }
                recomposer.runner = job
                // After the runner is set, deriveState must return null. Any other value fails
                // with the fixed precondition message.
                if (recomposer.deriveState() != null) {
                    Preconditions.fail("called outside of runRecomposeAndApplyChanges")
                }
            }
            val observer = CallbackLambda(17, thirdArg as ScopedResource)
            SnapshotRegistry.advance(SnapshotRegistry.initial)
            // The observer list is replaced by a copy with the new observer appended, under the
            // registry lock. The handle built next removes it again in finishRun.
            synchronized(SnapshotRegistry.lock) {
                SnapshotRegistry.observers = ListUtils.plus(SnapshotRegistry.observers, observer)
            }
            observerHandle = ObserverHandle(observer)
            // Append this runner's info to the shared ordered set.
            val info = (thirdArg as ScopedResource).info
            // Example: for an empty set, adding X gives first = last = X with X linked to the end
            // marker on both sides. Adding Y then relinks X forward to Y, links Y back to X, and
            // makes Y the last entry.
            do {
                val infos = ScopedResource.runningInfos
                val current = infos.value as OrderedSet
                val end = EndMarker.value
                val links = current.links
                // An info that is already present leaves the set unchanged. The loop then ends
                // without a compare-and-set, because current is the same object as updated.
                val updated = if (links.containsKey(info)) {
                    current
                } else if (current.isEmpty()) {
                    OrderedSet(info, info, links.put(info, LinkNode(end, end)))
                } else {
                    val last = current.last
                    val node = links.get(last)!! as LinkNode
                    OrderedSet(current.first, info, links.put(last, LinkNode(node.previous, info)).put(info, LinkNode(last, end)))
                }
            } while (current !== updated && !infos.compareAndSet(current, updated))
            // Any exception from this point until the block returns runs finishRun before being
            // rethrown, so the runner, observer and info are never left registered.
            val outcome = try {
                val resource = thirdArg as ScopedResource
                // The list of known compositions is taken under the lock but iterated outside it.
                val compositions = synchronized(resource.lock) {
                    resource.knownCompositions()
                }
                val size = compositions.size
                for (i in 0 until size) {
                    // Each ScopeEntry that has an owner is released before the main block starts.
                    // Entries of other types, and entries without an owner, are skipped.
                    for (entry in (compositions[i] as CompositionImpl).slots.scopes) {
                        val scopeEntry = if (entry is ScopeEntry) entry else null
                        if (scopeEntry != null) {
                            val owner = scopeEntry.owner
                            owner?.release(scopeEntry, null)
                        }
                    }
                }
                // The job and observer handle are saved before the scoped block suspends, because
                // finishRun needs them on resume.
                val block = BlockLambda(fourthArg as RecomposeHandler?, captured as ClockSource?, null, 28)
                firstArg = job
                secondArg = observerHandle
                label = 1
                CoroutineCalls.scoped(block as Function2<Any?, Any?, Any?>, this)
            } catch (e: Throwable) {
                finishRun(job, observerHandle)
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
        } else {
            if (state != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume both values are restored from the slots. A failed result still goes
            // through finishRun before it is rethrown.
            observerHandle = secondArg as ObserverHandle?
            job = firstArg as Job?
            try {
                Results.throwOnFailure(result)
            } catch (e: Throwable) {
                finishRun(job, observerHandle)
                throw e
            }
        }
        finishRun(job, observerHandle)
        return Unit
    }

    /**
     * Undoes the registration made by runRecomposeLoop. observerHandle must not be null here;
     * passing null throws before the runner is cleared.
     */
    private fun finishRun(job: Job?, observerHandle: ObserverHandle?) {
        observerHandle!!.dispose()
        val recomposer = thirdArg as ScopedResource
        synchronized(recomposer.lock) {
            // The runner is cleared only if it is still this job, so a runner registered later by
            // another caller is kept.
            if (recomposer.runner === job) recomposer.runner = null
            if (recomposer.deriveState() != null) {
                Preconditions.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
        // The info is removed from the running set after the lock is released.
        RunningRecomposers.unregister((thirdArg as ScopedResource).info)
    }

    /**
     * Emits the value that manager.read returns for the request, then re-reads it each time the
     * channel delivers a signal and emits only values that differ from the last one emitted.
     */
    private fun runWithDisposal(result: Any?): Any? {
        val request = captured as ActionRequest?
        val state = label
        val suspended = COROUTINE_SUSPENDED
        val channel: Channel<Any?>?
        val manager: SnapshotManager?
        val collector: FlowCollector<Any?>?
        var last: Any? = null
        if (state == 0) {
            Results.throwOnFailure(result)
            collector = fourthArg as FlowCollector<Any?>?
            manager = SnapshotManager(17, '\u0000')
            manager.tracker = StateTracker()
            channel = Channel(1)
        } else {
            // Label 1 resumes after the first emit, 2 after a receive and 3 after a change emit.
            // Each restores the last emitted value from firstArg.
            if (state != 1 && state != 2 && state != 3) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            last = firstArg
            channel = thirdArg as Channel<Any?>?
            manager = secondArg as SnapshotManager?
            collector = fourthArg as FlowCollector<Any?>?
        }
        try {
            if (state == 0) {
                // The first value is always emitted, whatever it is, so the collector starts with
                // the current reading.
                last = manager!!.read(channel, request)
                fourthArg = collector
                secondArg = manager
                thirdArg = channel
                firstArg = last
                label = 1
                if (collector!!.emit(last, this) === suspended) {
                    return suspended
                }
            } else {
                Results.throwOnFailure(result)
            }
            // A resume at label 2 has just received a signal, so it skips the receive and reads
            // again. Labels 0, 1 and 3 wait for a signal first.
            if (state != 2) {
                fourthArg = collector
                secondArg = manager
                thirdArg = channel
                firstArg = last
                label = 2
                if (channel!!.receive(this) === suspended) {
                    return suspended
                }
            }
            // Re-read on every signal and emit only when the value changed.
            do {
                // Example: with last = 5, a read of 5 emits nothing; a later read of 6 emits 6 and
                // sets last to 6.
                val next = manager!!.read(channel, request)
                if (!Equality.areEqual(next, last)) {
                    fourthArg = collector
                    secondArg = manager
                    thirdArg = channel
                    // firstArg holds the new value during the emit, so a resume at label 3 takes
                    // it as the last emitted value.
                    firstArg = next
                    label = 3
                    if (collector!!.emit(next, this) === suspended) {
                        return suspended
                    }
                    last = next
                }
                fourthArg = collector
                secondArg = manager
                thirdArg = channel
                firstArg = last
                label = 2
            } while (channel!!.receive(this) !== suspended)
            // The loop ends only when receive suspends. This function therefore returns normally
            // only as suspended.
            return suspended
        } catch (e: Throwable) {
            // Any exception, including cancellation while suspended, unsubscribes the channel and
            // disposes of the tracker before being rethrown. If the tracker is already null,
            // StateChecks.fail is called.
            val tracker = manager!!.tracker as TrackerBase?
            tracker?.unsubscribe(channel)
            val current = manager.tracker as TrackerBase?
            if (current == null) {
                StateChecks.fail("Called dispose on a manager that has been disposed of")
            }
            current!!.dispose()
            manager.tracker = null
            throw e
        }
    }
}
