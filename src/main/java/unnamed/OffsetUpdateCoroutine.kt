package unnamed

import kotlinx.coroutines.CoroutineScope

class OffsetUpdateCoroutine(
    private val owner: OffsetHost,
    private val x: Float,
    private val y: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Masking y keeps its sign extension out of the high word: y = -1f has raw bits
        // 0xBF800000, which widened alone would fill bits 32-63.
        val state = owner.offsetState
        // Packs both coordinates into one long, x in the high 32 bits.
        OffsetOperations.applyOffset(
            state,
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFF),
        )
    }
}
