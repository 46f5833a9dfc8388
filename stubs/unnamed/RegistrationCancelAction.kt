// Compose stand-in: the invokeOnCancellation lambda that drops a cancelled frame awaiter's registration.
package unnamed

class RegistrationCancelAction(kind: Int, private val registration: FrameCallbackRegistry.Registration) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        registration.dispose()
    }
}
