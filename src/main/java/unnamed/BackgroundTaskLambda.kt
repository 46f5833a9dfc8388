/*
 * Copies a stored attachment into a document the user chose. The repository returns the attachment
 * by message key and part id, the document URI is opened for writing in mode "w", and all its
 * bytes are written before the stream closes. A null stream throws an error.
 */
package unnamed

import android.net.Uri
import com.bantamware.carrier.CarrierApplication
import com.bantamware.carrier.MainActivity
import kotlinx.coroutines.CoroutineScope

// Run on IO (index 15): writes one attachment into the document the user chose.
class BackgroundTaskLambda(
    private val index: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val attachment = secondArg as AttachmentRef
        val file = (firstArg as CarrierApplication).mailRepository().getAttachment(attachment.key, attachment.part.id)
        (thirdArg as MainActivity).contentResolver.openOutputStream(fourthArg as Uri, "w")
            ?.use { it.write(file.data) }
            ?: error("The selected file is not writable")
        return Unit
    }
}
