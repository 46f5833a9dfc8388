package unnamed

import com.bantamware.carrier.CarrierApplication
import com.bantamware.carrier.MainActivity
import kotlinx.coroutines.CoroutineScope

// Run for the activity on IO (index 26): makes an attachment readable by the app it is opened in.
class ActivityTaskLambda(
    private val index: Int,
    private val application: CarrierApplication,
    private val attachment: AttachmentRef,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val file = application.mailRepository().getAttachment(attachment.key, attachment.part.id)
        return OpenTarget(AttachmentProvider.publish(activity, attachment, file.data), attachment.part.mimeType)
    }
}
