// Compose stand-in: androidx.compose.runtime.Latch of a pausable frame clock (waiters park while it is closed).
package unnamed

class FrameLatch {
    @JvmField
    val lock = Any()

    @JvmField
    var isOpen = true

    @JvmField
    var awaiters: MutableList<Any?> = ArrayList()
}
