// Stand-ins for androidx.lifecycle.ViewModelProvider.Factory, viewmodel.CreationExtras and viewmodel.ViewModelInitializer (lifecycle-viewmodel comes as an AAR only).
package unnamed

/** androidx.lifecycle.ViewModel under the name the factory returns. */
typealias StoredModel = BaseViewModel

interface ModelFactory {
    fun create(modelClass: Class<*>, extras: ModelExtras): StoredModel?
}

/** Extra values a factory may read when it creates a model. */
open class ModelExtras

/** modelClass is the class reference the factory compares with modelClass.kotlin. */
class InitializerEntry(@JvmField val modelClass: Any, @JvmField val initializer: (ModelExtras) -> StoredModel?)
