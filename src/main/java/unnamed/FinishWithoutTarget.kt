package unnamed

/** The back gesture finished with nothing open. */
object FinishWithoutTarget
