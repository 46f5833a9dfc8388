// Stand-in for the holder a boolean collector reads: its current value and the latest State.
package unnamed

interface InputState {
    val latest: StateHolder

    fun current(): Any?
}
