// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (FailedState also keeps one as its cause); no pointer input reaches the Compose stand-in.
package unnamed

class PointerInfo(
    val id: Long,
    val position: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}
