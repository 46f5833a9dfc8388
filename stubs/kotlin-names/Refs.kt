// Stand-ins for kotlin.jvm.JvmClassMappingKt.getKotlinClass and kotlinx.coroutines.JobKt.getJob under renamed names.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

object ClassRefs {
    @JvmStatic fun of(type: Class<*>): ClassRef = ClassRef(type.kotlin)

    /** A class reference; its display name is the qualified name. */
    data class ClassRef(val kClass: KClass<*>) {
        fun displayName(): String? = kClass.qualifiedName
    }
}

object CoroutineHelpers {
    @JvmStatic fun jobOf(context: CoroutineContext): Job = context.job

    /** The stand-in UI keeps no registry of running recomposers, so there is nothing to take out. */
    @JvmStatic fun unregister(info: Any?) {
    }
}
