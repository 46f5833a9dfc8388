// Stand-in for the Compose Recomposer's set of running recomposers, which a finished runner leaves.
package unnamed

object RunningRecomposers {
    /** The stand-in UI keeps no registry of running recomposers, so there is nothing to take out. */
    @JvmStatic fun unregister(info: Any?) {
    }
}
