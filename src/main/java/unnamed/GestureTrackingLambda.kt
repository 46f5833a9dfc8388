/*
 * Watches a pointer stream on the Initial pass for a two-finger downward drag and fires the
 * current haptic callback when it finds one. A single pointer is tolerated until it leaves the
 * slop. Exactly two pointers get their ids and start positions recorded. From then on, each event
 * measures each pointer's displacement from its start and decides whether to wait, reject or
 * trigger. Any break out of the loop ends tracking without firing.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

suspend fun GestureTrackingLambda(
    awaitPointerEventScope: AwaitPointerEventScope,
    currentDensityProvider: MutableState<DensityInfo>,
    slopPx: Float,
    zoomSlopPx: Float,
    hapticState: MutableState<() -> Any?>
) {
    val pass = Phase.Initial
    // The returned down is the reference point for the single-pointer slop check below.
    val firstDown = GestureDetectors.awaitFirstDown(awaitPointerEventScope, false, pass)
    val density = currentDensityProvider.value
    var downPositions: Set<Key> = emptySet()
    var startCenters: Map<Key, Vector> = emptyMap()
    while (true) {
        val event = awaitPointerEventScope.awaitPointers(pass)
        val activePointers = event.changes.filter { it.pressed }
        // Lifting every finger before a decision ends tracking.
        if (activePointers.isEmpty()) break
        if (downPositions.isEmpty()) {
            if (activePointers.size != 1) {
                // Before two pointers have been recorded, any count other than one or two stops
                // tracking.
                if (activePointers.size != 2) break
                // Insertion-ordered collections keep the recorded ids in the order the pointers
                // appear in this event.
                downPositions = activePointers.mapTo(LinkedHashSet()) { Key(it.id) }
                startCenters = activePointers.associateTo(LinkedHashMap()) { Key(it.id) to Vector(it.position) }
                for (change in activePointers) {
                    change.consume()
                }
            } else {
                val firstPosition = activePointers.first().position
                val firstDownPos = firstDown.position
                val delta = Vector.subtract(firstPosition, firstDownPos)
                val viewportAfterSlop = run {
                    // Packed vectors hold x as float bits in the high 32 bits and y in the low 32
                    // bits.
                    val x = Float.fromBits((delta shr 32).toInt())
                    java.lang.Math.abs(x)
                }
                val viewportBeforeSlop = run {
                    val y = Float.fromBits((delta and 0xffffffffL).toInt())
                    java.lang.Math.abs(y)
                }
                // This is a per-axis check: with slopPx 10, a move of (8, 11) stops tracking even
                // though x is inside the slop.
                if (max(viewportAfterSlop, viewportBeforeSlop) > slopPx) break
            }
        } else {
            if (activePointers.size != 2) break
            // A pointer that was not recorded at the start means the gesture has changed, so
            // tracking stops.
            if (activePointers.any { Key(it.id) !in downPositions }) {
                break
            }
            val mappedShifts = activePointers.map {
                val startCenter = checkNotNull(startCenters[Key(it.id)])
                Vector(Vector.subtract(it.position, startCenter.packed))
            }
            val zoom = mappedShifts.map {
                // Only the vertical displacement is scaled by density. The horizontal one stays
                // unscaled for the pan test.
                Float.fromBits((it.packed and 0xffffffffL).toInt()) * density.density
            }
            
            val panAverage = mappedShifts.sumOf { Float.fromBits((it.packed shr 32).toInt()).toDouble() }.toFloat() / mappedShifts.size
            val zoomAverage = zoom.sumOf { it.toDouble() }.toFloat() / zoom.size
            
            val zoomCenterFirst = zoom.min()
            val rule = MailWidgets.blockTagRegex
            val decision = when {
                activePointers.size < 2 -> Decision.Waiting
                activePointers.size > 2 -> Decision.Reject
                zoomAverage < -slopPx || zoomCenterFirst < -slopPx -> Decision.Reject
                // Rejects a mostly sideways move. With slopPx 10, a pan of 15 against a vertical
                // average of 12 exceeds 0.8 × 12 = 9.6 and is rejected. A negative vertical
                // average is clamped to 0 here.
                abs(panAverage) > slopPx && abs(panAverage) > 0.8f * if (zoomAverage < 0.0f) 0.0f else zoomAverage -> Decision.Reject
                else -> if (zoomAverage >= zoomSlopPx && zoomCenterFirst >= slopPx && abs(panAverage) <= 0.8f * zoomAverage) {
                    Decision.Trigger
                } else {
                    Decision.Waiting
                }
            }
            when (decision) {
                Decision.Waiting -> {
                    for (change in activePointers) {
                        change.consume()
                    }
                }
                Decision.Trigger -> {
                    for (change in activePointers) {
                        change.consume()
                    }
                    // The callback is read from the state at trigger time, so the latest stored
                    // lambda runs.
                    hapticState.value.invoke()
                    // Swallow the rest of the gesture until every pointer is up
                    while (true) {
                        val remaining = awaitPointerEventScope.awaitPointers(pass).changes
                        for (change in remaining) {
                            change.consume()
                        }
                        // Returns once an event carries no changes or no pressed pointer. The
                        // trigger fires at most once per call.
                        if (remaining.isEmpty() || remaining.none { it.pressed }) return
                    }
                }
                Decision.Reject -> break
            }
        }
    }
}
