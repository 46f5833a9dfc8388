// The lifecycle classes of lifecycle-common (and the LifecycleRegistry stand-in) under the names the Kotlin code gives them, with their shortened member names.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

typealias LifecycleTracker = Lifecycle
typealias LifecycleState = Lifecycle.State
typealias ViewOwner = LifecycleOwner
typealias jz0 = LifecycleEventObserver
typealias pz0 = LifecycleRegistry
typealias ChangeObserver = UpdateCallback

/** addObserver. */
fun LifecycleRegistry.a(observer: LifecycleObserver) = addObserver(observer)

/** removeObserver. */
fun LifecycleRegistry.f(observer: LifecycleObserver) = removeObserver(observer)

/** The current state. */
val LifecycleRegistry.i: Lifecycle.State
    get() = currentState
