// Compose stand-in: FloatingActionButtonElevationAnimatable: the interaction its elevation follows (nothing is drawn).
package unnamed

class TargetState {
    var interaction: Any? = null

    suspend fun animateElevation(to: Any?) {
        interaction = to
    }
}
