package unnamed

/** Orders merged search hits newest first. */
class SortLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (b as MessageItem).receivedAt.compareTo((a as MessageItem).receivedAt)
}
