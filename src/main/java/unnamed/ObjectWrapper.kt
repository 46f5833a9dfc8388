/*
 * Wraps one payload and a kind number and serves as several unrelated callback, loader and
 * provider interfaces; each constructor sets kind and builds or stores the payload that the
 * matching methods later cast back. Which methods work depends on the payload type: a Parcel for
 * the reading methods, a View for keyboard handling, and a Region, velocity tracker, fragment host
 * or client for others, and a call on the wrong type fails with ClassCastException. The companion
 * keeps a shared instance that is created on first request, and a static helper that schedules
 * list prefetch work.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.net.ConnectivityManager
import android.os.Build
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.LifecycleOwner
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

open class ObjectWrapper : RepoLoader, ConnectionCallback, IndexedProvider, ResultCallback, ModelFactory, UpdateCallback {

    /**
     * Only toString reads kind; every other method chooses its behaviour by casting payload.
     */
    val kind: Int

    /**
     * Mutable and untyped, so each method depends on the constructor having stored the type it
     * casts to.
     */
    var payload: Any? = null

    constructor(wrapType: Int, payload: Any?) {
        this.kind = wrapType
        this.payload = payload
    }

    constructor(context: Context) {
        this.kind = 7
        // Stores the application context, not the context passed in.
        this.payload = context.applicationContext
    }

    constructor(b: com.google.android.gms.common.internal.BaseGmsClient) {
        this.kind = 2
        // A null client fails at once, before anything is stored.
        Objects.requireNonNull<com.google.android.gms.common.internal.BaseGmsClient>(b)
        this.payload = b
    }

    // Restores a Parcel from its Base64 form.
    constructor(parcelableObj: String) {
        kind = 4
        // The pooled parcel is filled with the decoded bytes and rewound to position 0, so
        // readColor and readTextUnit start from the first stored value.
        val parcel = Parcel.obtain()
        payload = parcel
        val bs = Base64.decode(parcelableObj, 0)
        parcel.unmarshall(bs, 0, bs.size)
        parcel.setDataPosition(0)
    }

    constructor(size: Int) {
        kind = 13
        // The payload wraps a new int array of the given size, filled with zeros.
        payload = CallbackBase.fromArray(IntArray(size))
    }

    constructor(float1: Float, float2: Float) {
        this.kind = 20
        // The third decay parameter is fixed at 0.01.
        payload = DecayParams(float1, float2, 0.01f)
    }

    constructor(wrapType: Int, marker: Char) {
        kind = wrapType
    }

    constructor(wrapType: Int, marker: Byte) {
        kind = wrapType
        // The byte argument only selects this constructor: kind 16 gets an empty Region, 21 a
        // velocity tracker, and any other kind a counter starting at 0.
        payload = when (wrapType) {
            16 -> Region()
            21 -> Velocity2DTracker()
            else -> AtomicLong(0L)
        }
    }

    constructor(obj1: TokenGateway, obj2: PlainSettle) {
        kind = 14
        payload = obj1
    }

    constructor(trackers: Trackers) {
        this.kind = 22
        val tag: String = NetworkTags.tag
        val primary = trackers.primaryTracker as ValueTracker
        val network = trackers.networkTracker as NetworkTracker
        val first = ConstraintController(primary, 0)
        val level = trackers.levelTracker as LevelTracker
        val second = ConstraintController(level, 1)
        val secondary = trackers.secondaryTracker as ValueTracker
        // The list order is fixed: the primary, level and secondary controllers come first, and
        // the network checks are appended after them.
        val list = Helpers.toArrayList(arrayOf<ConstraintCheck>(first, second, ConstraintController(secondary, 4)))
        // From SDK 28 a single connectivity check built on the system service replaces the four
        // tracker-based network constraints used on older versions.
        if (Build.VERSION.SDK_INT >= 28) {
            val systemService = (trackers.context as Context).getSystemService("connectivity")
            val manager = systemService as ConnectivityManager
            list.add(ConnectivityConstraint(manager))
        } else {
            list.addAll(
                Helpers.toList(
                    arrayOf<TrackerConstraint>(
                        ConstraintController(Objects.requireNonNull(network), 2),
                        ConstraintController(network, 3),
                        NetworkConstraint(network),
                        NetworkStatusConstraint(network)
                    )
                )
            )
        }
        this.payload = list
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 18 shows its String payload in angle brackets, e.g. "abc" gives "<abc>".
            18 -> "<" + (payload as String) + ">"
            else -> super.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(modelClass: Class<*>, extras: ModelExtras): StoredModel? {
        val classRef = modelClass.kotlin
        val entries = payload as Array<InitializerEntry>
        // Searches a copy of the entries array and takes the first entry whose class matches, so
        // with duplicates the earlier entry wins.
        val copy = Arrays.copyOf(entries, entries.size)
        var entry: InitializerEntry? = null
        for (candidate in copy) {
            if (candidate.modelClass == classRef) {
                entry = candidate
                break
            }
        }
        // A missing entry and an initializer returning null both end in illegalArgument naming the
        // class.
        val model = if (entry != null) entry.initializer.invoke(extras) as StoredModel? else null
        if (model != null) {
            return model
        }
        Errors.illegalArgument(Strings.concat("No initializer set for given class ", classRef.qualifiedName))
        return null
    }

    // Loads on a single background thread that may time out when idle.
    override fun load(global: CallbackBase) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val deque = LinkedBlockingDeque<Runnable>()
        val unit = TimeUnit.SECONDS
        // Core size 0 and maximum 1 with a 15-second keep-alive, so the worker ends after 15 idle
        // seconds; further tasks wait in the unbounded deque, and the executor itself is handed to
        // the task.
        val executorService = ThreadPoolExecutor(0, 1, 15L, unit, deque, threadFactory)
        executorService.allowCoreThreadTimeOut(true)
        executorService.execute(LoaderTask(this, global, executorService, 2))
    }

    override fun get(index: Int): DecayFunction {
        return payload as DecayParams
    }

    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResultData

        val host = payload as FragmentHost
        // Results are matched to requests in the order they were started, and each result consumes
        // the oldest pending sender; if none is pending, only a warning is logged.
        val request = host.pendingIntentSenders.pollFirst() as LaunchedRequest?
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = request.who
        val requestCode = request.requestCode
        // The fragment is found by its who key; if it is no longer there, the result is logged and
        // dropped.
        val fragment = host.fragmentStore.findByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who)
            return
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    override fun onChanged(b: Any?) {
        val view = b as LifecycleOwner?
        val g = payload as DialogHost
        // Once the view owner exists, a dialog fragment must have made its View.
        if (view != null && g.showsDialog && g.view == null) {
            throw IllegalStateException(
                "Fragment " + g + " did not return a View" +
                        " from onCreateView() or this was called before onCreateView()."
            )
        }
    }

    override fun onConnectionResult(b2: ConnectionOutcome) {
        val googleApiResult: ConnectionOutcome = b2
        val client =
            payload as com.google.android.gms.common.internal.BaseGmsClient
        // Status 0 fetches the remote service with the client's scopes; any other status goes to
        // the failure listener, if one is set.
        if (googleApiResult.statusCode == 0) {
            client.getRemoteService(null, client.scopes)
        }
        else {
            val a = client.failedListener
            if (a != null) {
                (a.payload as ConnectionFailedListener).onConnectionFailed(googleApiResult)
            }
        }
    }

    fun tokenFor(account: AccountConfig): String? {
        val identifier = account.login
        val ordinal = account.auth.ordinal
        // Ordinal 1 gets a token from the gateway for the login; ordinals 0 and 2 raise errors,
        // and any other ordinal goes to noWhenBranch.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.noWhenBranch()
                    return null
                }
                error("Microsoft sign-in is not configured in this build")
                return null
            }
            return (payload as TokenGateway).getToken(identifier)
        }
        error("Password accounts do not use OAuth")
        return null
    }

    fun checkPayload() {
        (payload as TrackedHandle).javaClass
    }

    fun showKeyboard() {
        val root: View? = payload as View?
        if (root != null) {
            // A view that is neither in edit mode nor a text editor uses whatever has focus in its
            // window; otherwise the view takes focus itself. The content view is the fallback, and
            // the task is posted only when the chosen view has window focus.
            var view: View?
            if (!root.isInEditMode && !root.onCheckIsTextEditor()) {
                view = root.rootView.findFocus()
            } else {
                root.requestFocus()
                view = root
            }
            if (view == null) {
                view = root.rootView.findViewById(android.R.id.content)
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewTask(10, view))
            }
        }
    }

    fun setRegion(ks1: IntRect) {
        val region = payload as Region
        // Copies the rectangle's four edges into the stored Region, replacing its previous shape.
        region.set(ks1.left, ks1.top, ks1.right, ks1.bottom)
    }

    fun calculateVelocity(l: Long): Long {
        val tracker = payload as Velocity2DTracker
        // Both components of the packed maximum must be above zero, so x 0 with y 800 reaches
        // throwIllegalArgument; each axis tracker then gets its own maximum, and the two results
        // are packed back together.
        if (!(VelocityValues.xOf(l) > 0.0f) || !(VelocityValues.yOf(l) > 0.0f)) {
            Checks.throwIllegalArgument(
                "maximumVelocity should be a positive value. You specified=" + VelocityValues.format(l)
            )
        }
        return Packing.pack(
            tracker.xTracker.calculate(VelocityValues.xOf(l)),
            tracker.yTracker.calculate(VelocityValues.yOf(l))
        )
    }

    fun flushPending() {
        (payload as HostController).manager.flush()
    }

    // Values whose low six bits hold 16 or more get that id raised by one.
    fun readColor(): Long {
        val flags = ColorBox.defaultFlags
        val p = payload as Parcel
        val readLong = p.readLong()
        val low = 0x3fL and readLong
        if (low < 16L) {
            return readLong
        }
        // Bits above the low six are kept. Example: low bits 18 become 19 with the higher bits
        // unchanged, while low bits 5 return the value as read.
        return (readLong and 0x3fL.inv()) or (low + 1L)
    }

    // A leading type byte selects the unit bits combined with the following float.
    fun readTextUnit(): Long {
        val parcel = payload as Parcel
        val readByte = parcel.readByte()
        // Byte 1 and byte 2 select two different unit constants and any other byte gives 0; when
        // the type is 0 the float is not read, so the parcel advances by one byte only.
        val type = if (readByte.toInt() == 1) {
            4294967296L
        } else if (readByte.toInt() == 2) {
            8589934592L
        } else {
            0L
        }
        if (UnitTypes.same(type, 0L)) {
            return TextUnits.unspecified
        }
        return UnitFactory.create(parcel.readFloat(), type)
    }

    // 16L marks an unspecified colour; falls back through the local providers.
    fun resolveColor(): Long {
        // Lookup order: the style's own colour, then the selection colours local, then the content
        // colour local, which is returned even when it is 16L.
        val node = payload as TextNode
        val color = (node.style.spanStyle as TextStyleSpec).color
        if (color != 16L) {
            return color
        }
        val selection = CompositionLocalConsumerModifierNodeKt.currentValueOf(node, SelectionLocals.key) as SelectionColors?
        if (selection != null) {
            val selected = selection.color
            if (selected != 16L) {
                return selected
            }
        }
        return (CompositionLocalConsumerModifierNodeKt.currentValueOf(node, ContentLocals.key) as ColorBox).value
    }

    fun forward(g: FlowItem, continuation: SuspendFrame) {
        val frame: CollectFrame
        if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = CollectFrame(this, continuation)
        }

        // A resume at label 1 means send returned; once any failure has been rethrown, that path
        // goes to Errors.unreachable.
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return
            }
            Results.throwOnFailure(result)
            Errors.unreachable()
            return
        }
        Results.throwOnFailure(result)
        val sink = payload as ValueSink
        // The label is set before send so that a suspended send resumes into the label 1 branch.
        frame.label = 1
        sink.send(g, frame)
    }

    fun hideKeyboard() {
        // Hides the soft keyboard for the view's window token with no flags; a null payload does
        // nothing.
        val view = payload as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    companion object {

        @JvmField
        var instance: ObjectWrapper? = null

        @JvmField
        val defaultConfig: ConnectionFlagsParcel = ConnectionFlagsParcel(0, false, false, 0, 0)

        @JvmStatic
        @Synchronized
        fun getInstance(): ObjectWrapper {
            // Synchronized, so concurrent first calls create only one instance, with kind 0 and a
            // null payload.
            var obj = instance
            if (obj == null) {
                obj = ObjectWrapper(0, '\u0000')
                instance = obj
            }
            return obj
        }

        @JvmStatic
        fun schedulePrefetch(jr: ObjectWrapper, i: Int): PrefetchToken {
            val g = jr.payload as ListScrollState
            val state = Snapshots.current()
            val previousObserver: ((Float) -> Unit)? = state?.readObserver()
            val previousSnapshot = Snapshots.makeCurrent(state)
            // The finally block restores the previous snapshot and read observer even when the
            // read or the cast throws.
            val value = try {
                g.measureResult.value as MeasureSnapshot
            } finally {
                Snapshots.restoreCurrent(state, previousSnapshot, previousObserver)
            }
            val prefetcher = g.prefetcher
            val constraints = value.constraints
            val reverse = g.reverseLayout
            val target = PrefetchTarget(i, value)
            val handle = prefetcher.scheduler
            if (handle != null) {
                val owner = prefetcher.owner
                val executor = handle.executor as PrefetchExecutor
                val isFrameExecutor = executor is FramePrefetcher
                val request = PrefetchRequest(handle, i, owner, target)
                request.constraints = LongConstraints(constraints)
                // A frame-based executor queues the request with 1 for a reversed layout and 0
                // otherwise, and posts itself on its view only when not already scheduled, so
                // several requests before it runs share one post.
                if (isFrameExecutor) {
                    val frameExecutor = executor as FramePrefetcher
                    if (reverse) {
                        frameExecutor.queue.add(QueuedRequest(1, request))
                    } else {
                        frameExecutor.queue.add(QueuedRequest(0, request))
                    }
                    if (!frameExecutor.scheduled) {
                        frameExecutor.scheduled = true
                        frameExecutor.view.post(frameExecutor)
                    }
                } else {
                    executor.schedule(request)
                }
                // The scheduled index is recorded as a trace value before the request is returned
                // as its token.
                Helpers.traceValue(i, "compose:lazy:schedule_prefetch:index")
                return request
            }
            // Without a scheduler nothing is queued, and the shared no-op handle is returned.
            return NoOpHandle.INSTANCE
        }
    }
}
