/*
 * A suspend function object whose invoke picks one of eight bodies by caseIndex and casts the five
 * untyped arguments as that body needs, so a wrongly typed argument fails with ClassCastException
 * only when its case runs. Case 0 drains a channel and launches processing per element. Case 1
 * runs account setup: an autoconfig lookup, then a sign-in path chosen by provider. Cases 2 to 4
 * open or save attachments on Dispatchers.IO and report the outcome through the view model. Case 5
 * runs a block as the single current mutation, case 6 parks on a lifecycle observer, and any other
 * index runs a tap-gesture loop.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import com.bantamware.carrier.CarrierApplication
import com.bantamware.carrier.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

// Suspend bodies for attachment, sign-in, mutation and lifecycle work; caseIndex picks the body.
class AttachmentActionLambda(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
) : suspend (CoroutineScope) -> Any? {
    // The account sign-in launched from the setup form (case 1).
    constructor(viewModel: Any?, accountService: Any?, form: Any?, completion: Any?) : this(1, viewModel, accountService, form, null, null)

    /**
     * Most cases return Unit; case 5 returns whatever the guarded block returns, because withLock
     * yields the block's value.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                val channel = firstArg as ReceiveChannel<*>
                // Iterating a ReceiveChannel suspends between elements and ends only when the
                // channel is closed, so this case runs for the channel's whole life.
                for (element in channel) {
                    // Prefer an element that is already waiting over the one just received
                    val latest = channel.tryReceive().getOrNull() ?: element
                    // Picking the newest element drops older queued ones: if A and B are both
                    // buffered, the loop receives A, tryReceive takes B, and only B is launched.
                    // Each launch is a child of scope, so processing runs concurrently with
                    // further receiving.
                    scope.launch {
                        BackgroundTaskLambda(1, latest, secondArg as ItemProcessor, thirdArg as StateHolder, fourthArg as StateHolder).invoke(this)
                    }
                }
                Unit
            }

            1 -> {
                val viewModel = firstArg as CarrierAccountViewModel
                val accountService = secondArg as ImapMailRepository
                val form = thirdArg as AccountSetupState
                try {
                    // The lookup runs on the view model's defaultContext rather than the caller's
                    // dispatcher; its result must be a ProviderInfo, or the cast throws into the
                    // catch below.
                    val config = withContext(viewModel.defaultContext) {
                        AutoconfigLookupTask(form, viewModel, null).invokeSuspend(Unit) as ProviderInfo
                    }
                    // Ordinal 0 goes straight to the mail task, 1 needs a sign-in first, and 2
                    // always fails.
                    when (config.provider.ordinal) {
                        0 -> {
                            val outcome = withContext(viewModel.defaultContext) {
                                MailTaskContinuation(accountService, form, config, null, 5).invokeSuspend(Unit) as FolderList
                            }
                            viewModel.applyMessageList(outcome)
                        }

                        1 -> {
                            // The sign-in result decides between finishing now with a credential
                            // and pausing for a user dialog.
                            val authorization = withContext(viewModel.defaultContext) {
                                AutoconfigLookupTask(viewModel, form, null).invokeSuspend(Unit) as SignInResult
                            }
                            when (authorization) {
                                is CompletedSignIn -> {
                                    val outcome = withContext(viewModel.defaultContext) {
                                        CarrierAiContinuation(accountService, form, config, authorization.credential, null, 0).invokeSuspend(Unit) as FolderList
                                    }
                                    viewModel.applyMessageList(outcome)
                                }

                                is PendingSignIn -> {
                                    // Form and config are stored before the dialog is emitted, so
                                    // the pair is already set by the time anything receives the
                                    // resolution.
                                    viewModel.pendingGoogleSignIn = SignInRequest(form, config)
                                    viewModel.stateFlow.update { state ->
                                        (state as MailUiState).copy(
                                            setup = state.setup?.let {
                                                // Mask 511 keeps the fields before note; the note shows the progress and the error is cleared.
                                                AccountSetupState.`copy$default`(it, null, null, null, false, null, null, null, null, false,
                                                    "Finish signing in with Google", null, 511)
                                            }
                                        )
                                    }
                                    // tryEmit does not suspend, so this branch finishes right
                                    // after handing the resolution on.
                                    viewModel.dialogSource.tryEmit(authorization.resolution)
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }

                        // Thrown inside the try, so it reaches onSetupFailed like any other setup
                        // error.
                        2 -> throw IllegalStateException("Microsoft sign-in is not configured in this build")

                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (e: Throwable) {
                    // Throwable also covers CancellationException, so a cancelled setup is
                    // reported through onSetupFailed rather than rethrown.
                    viewModel.onSetupFailed(e)
                }
                Unit
            }

            2 -> {
                val activity = firstArg as MainActivity
                runCatching {
                    // Resolving the attachment to a URI and MIME type is file work, so it runs on
                    // IO before the intent is built on the caller's context.
                    val target = withContext(Dispatchers.IO) {
                        ActivityTaskLambda(26, secondArg as CarrierApplication, thirdArg as AttachmentRef, activity).invoke(this) as OpenTarget
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(target.uri, target.mimeType)
                    // Without this flag the chosen viewer could not read a content URI belonging
                    // to this app.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // If no app handles the intent, startActivity throws inside runCatching and
                    // the fallback message is shown.
                    activity.startActivity(Intent.createChooser(intent, "Open attachment"))
                }.onFailure { (fourthArg as CarrierAccountViewModel).showError(it.message ?: "No app can open this attachment") }
                Unit
            }

            3 -> {
                val viewModel = fifthArg as CarrierAccountViewModel
                val attachments = secondArg as List<*>
                // The count picks the noun: one file gives "Saved 1 attachment", three give "Saved
                // 3 attachments"; showError carries success messages too.
                runCatching {
                    withContext(Dispatchers.IO) {
                        ExportContinuation(firstArg as Uri, attachments as List<AttachmentFile>, thirdArg as CarrierApplication, fourthArg as MainActivity).invoke(this)
                    }
                }
                    .onSuccess { viewModel.showError("Saved ${attachments.size} attachment${if (attachments.size == 1) "" else "s"}") }
                    .onFailure { viewModel.showError(it.message ?: "Carrier could not save all attachments") }
                Unit
            }

            4 -> {
                val viewModel = fifthArg as CarrierAccountViewModel
                val attachment = secondArg as AttachmentRef
                runCatching {
                    withContext(Dispatchers.IO) {
                        // Same pattern as the bulk save, for one attachment; the success text uses
                        // the part's display file name.
                        BackgroundTaskLambda(15, firstArg as CarrierApplication, attachment, thirdArg as MainActivity, fourthArg as Uri).invoke(this)
                    }
                }
                    .onSuccess { viewModel.showError("Saved " + FileNames.displayName(attachment.part.fileName)) }
                    .onFailure { viewModel.showError(it.message ?: "Carrier could not save the attachment") }
                Unit
            }

            5 -> {
                val mutatorMutex = firstArg as MutatorMutex
                // The mutator wraps the caller's Job so a later mutation can cancel it; the !!
                // throws if the scope has no Job.
                val mutator = Mutator(scope.coroutineContext[Job]!!)
                while (true) {
                    val previous = mutatorMutex.currentMutator.get()
                    if (previous != null && MutationPriority.Default < MutationPriority.Default) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // Compare-and-set retries the loop if another mutator replaced the slot
                    // between get and set, so only one caller wins each swap.
                    if (mutatorMutex.currentMutator.compareAndSet(previous, mutator)) {
                        // The replaced mutation is cancelled only after this one owns the slot;
                        // its body then leaves the mutex below.
                        previous?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                        break
                    }
                }
                // The mutex serializes the bodies, so a new mutator waits here until the previous,
                // now cancelled, body releases it.
                mutatorMutex.mutex.withLock {
                    try {
                        (secondArg as suspend () -> Any?)()
                    } finally {
                        // Clears the slot only if it still holds this mutator, so a newer mutator
                        // that already took over is left in place.
                        mutatorMutex.currentMutator.compareAndSet(mutator, null)
                    }
                }
            }

            6 -> {
                val lifecycle = firstArg as LifecycleRegistry
                // A destroyed lifecycle never moves again, so no observer is added and the call
                // returns at once.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // The Ref holders let the observer publish the job it launches and let the finally
                // block reach both the job and the observer.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<LifecycleEventObserver?>()
                try {
                    // Suspends until RepeatOnLifecycleObserver resumes the continuation or the caller is cancelled.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val state = secondArg as Lifecycle.State
                        // For STARTED the start event is ON_START and the cancel event is ON_STOP;
                        // for RESUMED they are ON_RESUME and ON_PAUSE.
                        val startWorkEvent = Lifecycle.Event.upTo(state)
                        val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                        // A fresh Mutex is made per call, so it is shared only by this observer's
                        // launches.
                        val lifecycleObserver = RepeatOnLifecycleObserver(
                            startWorkEvent,
                            launchedJob,
                            thirdArg as CoroutineScope,
                            cancelWorkEvent,
                            continuation,
                            Mutex(),
                            fourthArg,
                        )
                        observer.element = lifecycleObserver
                        lifecycle.addObserver(lifecycleObserver)
                    }
                } finally {
                    // Runs on resumption and on cancellation alike, stopping any running work and
                    // detaching the observer so no later event launches again.
                    launchedJob.element?.cancel()
                    observer.element?.let { lifecycle.removeObserver(it) }
                }
                Unit
            }

            else -> {
                val pointerScope = firstArg as PointerInputScope
                // The press scope wraps the same pointer scope that the gesture loop reads.
                val pressScope = PressGestureScopeImpl(pointerScope)
                // awaitEachGesture repeats the block once per gesture; each callback is passed as
                // nullable, and one more argument is always null.
                ViewTreeGestureHelpers.awaitEachGesture(
                    pointerScope,
                    TapGestureBlock(
                        scope,
                        pressScope,
                        secondArg as Function1<*, *>?,
                        thirdArg as Function1<*, *>?,
                        fourthArg as Function3<*, *, *, *>?,
                        fifthArg as Function1<*, *>?,
                        null,
                    )
                )
                Unit
            }
        }
    }
}
