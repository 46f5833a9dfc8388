// Stand-in for animation-core tween/easing and foundation scrolling pieces: specs carry their values, no frames run.
package unnamed

/** FastOutSlowInEasing: CubicBezierEasing(0.4, 0, 0.2, 1). */
object DefaultCurve {
    fun transform(fraction: Float): Float = fraction
}

/** animation-core TweenSpec. */
class TimedSpec(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: Any?)

/** animation-core AnimationSpecKt.tween(durationMillis, delayMillis, easing). */
fun timedSpec(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = DefaultCurve): TimedSpec =
    TimedSpec(durationMillis, delayMillis, easing)

/** androidx.compose.foundation.MutatePriority. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/** androidx.compose.foundation.gestures.ScrollScope. */
interface ScrollHandle {
    fun scrollBy(pixels: Float): Float
}

/** androidx.compose.foundation.lazy.LazyListState: the first visible item; nothing is measured, so a scroll jumps there. */
open class ListScrollState(firstVisibleItemIndex: Int = 0) : ScrollHandle {
    private val index = AnimatedState(firstVisibleItemIndex)

    /** The last measure result (a state). */
    @JvmField
    val measureResult = AnimatedStateBox().also { it.value = MeasureSnapshot(0L) }

    @JvmField
    val prefetcher = LazyPrefetchState(null, null)

    /** The last layout result (its density). */
    @JvmField
    val layoutResult = ListLayoutState()

    @JvmField
    var reverseLayout = false

    var firstVisibleItemIndex: Int
        get() = index.value as Int
        set(value) = index.setValue(value)

    override fun scrollBy(pixels: Float): Float = 0f

    suspend fun scroll(priority: MutationPriority = MutationPriority.Default, block: suspend ScrollHandle.() -> Unit) {
        block(this)
    }
}

/** LazyListState.scrollToItem's scroll block: snaps to the item. */
class ScrollToItemBlock(private val listState: ListScrollState, private val index: Int, completion: Any?) : suspend (ScrollHandle) -> Unit {
    override suspend fun invoke(scope: ScrollHandle) {
        listState.firstVisibleItemIndex = index
    }
}

/** The lazy list's semantics controller over its LazyListState. */
class ListScrollController(@JvmField val listState: ListScrollState)

/** A holder of the list's scroll controller (LazyLayoutSemanticsModifierNode). */
open class ListScrollHost(@JvmField val controller: ListScrollController)

/** LazyListLayoutInfo (the item count). */
class ListLayoutInfo(@JvmField val totalItemsCount: Int)

/** androidx.compose.foundation.lazy.LazyListState as the beyond-bounds state reads it. */
open class ScrollState(firstVisibleItemIndex: Int = 0, @JvmField var totalItemsCount: Int = 0) : ListScrollState(firstVisibleItemIndex) {
    val layoutInfo: ListLayoutInfo
        get() = ListLayoutInfo(totalItemsCount)
}

/** LazyListMeasureResult as a scroll reads it (the density it was measured with). */
class ListLayoutResult(@JvmField val density: Float)

/** The layout-result state of a LazyListState. */
class ListLayoutState {
    @JvmField
    var value = ListLayoutResult(1f)
}

/** LazyLayoutScrollScope over a LazyListState and a ScrollScope. */
class ScrollScopeAdapter(@JvmField val kind: Int, @JvmField val scrollScope: Any?, @JvmField val state: ListScrollState)

/** LazyLayoutScrollScope.animateScrollToItem: nothing is measured, so the list jumps to the item. */
suspend fun animateScrollToItem(scope: ScrollScopeAdapter, index: Int, numOfItemsForTeleport: Int, density: Float) {
    scope.state.firstVisibleItemIndex = index
}
