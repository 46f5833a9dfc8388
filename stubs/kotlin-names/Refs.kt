// Stand-ins for kotlin.jvm.JvmClassMappingKt.getKotlinClass and kotlinx.coroutines.JobKt.getJob under renamed names.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

object CoroutineHelpers {
    @JvmStatic fun jobOf(context: CoroutineContext): Job = context.job

    /** The stand-in UI keeps no registry of running recomposers, so there is nothing to take out. */
    @JvmStatic fun unregister(info: Any?) {
    }
}
