// Stand-ins for the Kotlin stdlib's outlined throw helpers (require/check/error/when): each throws the exception it names.
package unnamed

object Errors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun illegalArgument(prefix: String, value: Any?, suffix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)
    @JvmStatic fun indexOutOfBounds(message: String, value: Int): Nothing = throw IndexOutOfBoundsException(message + value)
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    @JvmStatic fun invalidNumber(message: String): Nothing = throw NumberFormatException(message)
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw ErrorHelpers.nothingValue()
}
