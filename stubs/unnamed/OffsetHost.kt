// Stand-in for the owner of an offset state (a pan or drag holder).
package unnamed

interface OffsetHost {
    val offsetState: MutableState<*>
}
