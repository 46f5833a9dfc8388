// Compose stand-in: androidx.compose.runtime.MonotonicFrameClock (the Recomposer's parent frame clock).
package unnamed

interface ClockSource {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
}
