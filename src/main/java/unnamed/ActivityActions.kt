package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import com.bantamware.carrier.CarrierApplication
import com.bantamware.carrier.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity's side of the view model's attachment and Google sign-in events: the chooser and
 * share intents, the document pickers and their results, and the consent screen and its result.
 */
object ActivityActions {
    const val SAVE_ATTACHMENT = 0x4301
    const val SAVE_ATTACHMENTS = 0x4302
    const val GOOGLE_CONSENT = 0x4303
    const val ATTACH_FILES = 0x4304

    /** Attachments waiting for the folder picker of "Save all attachments". */
    private var pendingFiles: List<AttachmentFile>? = null

    /** openAttachmentEvents: a chooser to open the attachment in another app. */
    fun openAttachment(scope: CoroutineScope, activity: MainActivity, application: CarrierApplication, viewModel: CarrierAccountViewModel, attachment: AttachmentRef) {
        scope.launch { AttachmentActionLambda(2, activity, application, attachment, viewModel, null).invoke(this) }
    }

    /** shareAttachmentEvents: a chooser to send the attachment to another app. */
    fun shareAttachment(scope: CoroutineScope, activity: MainActivity, application: CarrierApplication, viewModel: CarrierAccountViewModel, attachment: AttachmentRef) {
        scope.launch {
            runCatching {
                val target = withContext(Dispatchers.IO) {
                    ActivityTaskLambda(26, application, attachment, activity).invoke(this) as OpenTarget
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = target.mimeType
                intent.putExtra(Intent.EXTRA_STREAM, target.uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(intent, "Share attachment"))
            }.onFailure { viewModel.showError(it.message ?: "No app can share this attachment") }
        }
    }

    /** saveAttachmentEvents: asks for the document to save the attachment as. */
    fun saveAttachment(activity: MainActivity, attachment: AttachmentRef) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = attachment.part.mimeType
        intent.putExtra(Intent.EXTRA_TITLE, FileNames.displayName(attachment.part.fileName))
        activity.startActivityForResult(intent, SAVE_ATTACHMENT)
    }

    /** saveAttachmentsEvents: asks for the folder to save the attachments into. */
    fun saveAttachments(activity: MainActivity, files: List<AttachmentFile>) {
        pendingFiles = files
        activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), SAVE_ATTACHMENTS)
    }

    /** The compose screen's attach click: a picker for the files to attach to the draft. */
    fun pickAttachments(activity: MainActivity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        activity.startActivityForResult(intent, ATTACH_FILES)
    }

    /** googleConsentRequests: shows Google's consent screen. */
    fun requestGoogleConsent(activity: MainActivity, consent: PendingIntent) {
        activity.startIntentSenderForResult(consent.intentSender, GOOGLE_CONSENT, null, 0, 0, 0)
    }

    /** The activity's onActivityResult; true when the result was one of these requests. */
    fun onActivityResult(scope: CoroutineScope, activity: MainActivity, application: CarrierApplication, viewModel: CarrierAccountViewModel, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            SAVE_ATTACHMENT -> {
                val uri: Uri? = data?.data
                val attachment = viewModel.selectedAttachment
                if (resultCode == Activity.RESULT_OK && uri != null && attachment != null) {
                    scope.launch { AttachmentActionLambda(4, application, attachment, activity, uri, viewModel).invoke(this) }
                }
            }
            SAVE_ATTACHMENTS -> {
                val uri: Uri? = data?.data
                val files = pendingFiles
                pendingFiles = null
                if (resultCode == Activity.RESULT_OK && uri != null && files != null) {
                    scope.launch { AttachmentActionLambda(3, uri, files, application, activity, viewModel).invoke(this) }
                }
            }
            ATTACH_FILES -> {
                // The picked files are read off the main thread and added to the shown draft (SuspendWorker case 2).
                val draft = (viewModel.stateFlow.value as MailUiState).draft
                val clips = data?.clipData
                val uris = if (clips != null) (0 until clips.itemCount).map { clips.getItemAt(it).uri } else listOfNotNull(data?.data)
                if (resultCode == Activity.RESULT_OK && draft != null && uris.isNotEmpty()) {
                    scope.launch {
                        runCatching {
                            val files = withContext(Dispatchers.IO) { uris.map { pickedFile(activity, it) } }
                            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, SuspendWorker(viewModel, viewModel.account, draft, files, null, 2), 3)
                        }.onFailure { viewModel.showError(CarrierUtils.describeError(it)) }
                    }
                }
            }
            GOOGLE_CONSENT -> {
                // The consent result goes to the sign-in's second half, which reads its extras.
                val request = viewModel.pendingGoogleSignIn ?: return true
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, SuspendWorker(viewModel, viewModel.account, request, data ?: Intent(), null, 3), 3)
            }
            else -> return false
        }
        return true
    }

    /** A picked document as an attachment: its display name (else the path's last part), type and bytes. */
    private fun pickedFile(activity: MainActivity, uri: Uri): PendingAttachment {
        val resolver = activity.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        return PendingAttachment(name ?: uri.lastPathSegment ?: "attachment", resolver.getType(uri) ?: "application/octet-stream", bytes)
    }
}
