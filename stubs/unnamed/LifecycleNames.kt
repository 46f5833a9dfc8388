// The lifecycle classes of lifecycle-common (and the LifecycleRegistry stand-in) under the names the Kotlin code gives them, with their shortened member names.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

typealias LifecycleTracker = Lifecycle
typealias LifecycleState = Lifecycle.State
typealias ViewOwner = LifecycleOwner
typealias ChangeObserver = UpdateCallback

/** The current state. */
val LifecycleRegistry.i: Lifecycle.State
    get() = currentState
