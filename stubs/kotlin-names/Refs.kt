// Stand-ins for kotlin.jvm.JvmClassMappingKt.getKotlinClass and kotlinx.coroutines.JobKt.getJob under renamed names.
package unnamed

object CoroutineHelpers {
    /** The stand-in UI keeps no registry of running recomposers, so there is nothing to take out. */
    @JvmStatic fun unregister(info: Any?) {
    }
}
