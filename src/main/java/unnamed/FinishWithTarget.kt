package unnamed

/** The back gesture finished while a message or other target was open. */
object FinishWithTarget
