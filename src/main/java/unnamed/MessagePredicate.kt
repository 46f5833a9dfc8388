package unnamed

// Predicate of the catch-up message filter (kind 2): keeps the ids that resolved to a message.
class MessagePredicate(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item != null
}
