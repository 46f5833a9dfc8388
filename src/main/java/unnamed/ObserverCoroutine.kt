/*
 * Either hands one value to the host's handler for the target, or collects the host's value
 * stream. The collector for that stream shares a fresh reference cell, the scope, the host and the
 * target.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ObserverCoroutine private constructor(
    private val kind: Int,
    private val holder: ObserverHost,
    private val target: ObserverTarget,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(holder: ObserverHost, target: ObserverTarget, value: Any?) : this(0, holder, target, value)

    constructor(holder: ObserverHost, target: ObserverTarget) : this(1, holder, target, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> holder.handler(target, value)
            else -> {
                val ref = Ref.ObjectRef<Any?>()
                holder.values.collect(ObserverCollector(ref, scope, holder, target, 0))
            }
        }
    }
}
