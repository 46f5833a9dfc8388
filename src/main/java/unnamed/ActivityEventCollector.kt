package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.bantamware.carrier.CarrierApplication
import com.bantamware.carrier.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity's collector of the view model's events that need the activity: an attachment to
 * open, share or save (kind says which), all attachments to save into a folder, the Google
 * consent intent and the local-network permission request.
 */
class ActivityEventCollector(
    private val application: CarrierApplication,
    private val activity: MainActivity,
    private val viewModel: CarrierAccountViewModel,
    private val kind: ActionKind,
) : FlowCollector<Any?> {
    constructor(application: CarrierApplication, activity: MainActivity, viewModel: CarrierAccountViewModel) :
        this(application, activity, viewModel, ActionKind.Open)

    override suspend fun emit(value: Any?) {
        when {
            value is PendingIntent ->
                activity.startIntentSenderForResult(value.intentSender, MainActivity.CONSENT_REQUEST, null, 0, 0, 0)
            value is Signal ->
                if (Build.VERSION.SDK_INT >= 37 && activity.checkSelfPermission(LOCAL_NETWORK) != 0) {
                    activity.requestPermissions(arrayOf(LOCAL_NETWORK), MainActivity.PERMISSION_REQUEST)
                } else {
                    viewModel.resumePending(true)
                }
            value is List<*> -> {
                // All attachments go into a folder the user picks; the pick comes back to the
                // activity, which runs the export with this list.
                activity.pendingSave = value
                activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), MainActivity.SAVE_ALL_REQUEST)
            }
            kind == ActionKind.Open ->
                coroutineScope { AttachmentActionLambda(2, activity, application, value, viewModel, null).invoke(this) }
            kind == ActionKind.Share -> runCatching {
                val target = withContext(Dispatchers.IO) {
                    ActivityTaskLambda(26, application, value as Attachment, activity).invoke(this) as OpenTarget
                }
                val intent = Intent(Intent.ACTION_SEND).setType(target.mimeType).putExtra(Intent.EXTRA_STREAM, target.uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(intent, "Share attachment"))
            }.onFailure { viewModel.showError(it.message ?: "No app can share this attachment") }
            else -> {
                // One attachment is saved to a file the user creates; the pick comes back to the
                // activity, which saves it there.
                activity.pendingSave = value
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                activity.startActivityForResult(intent, MainActivity.SAVE_REQUEST)
            }
        }
    }

    private companion object {
        const val LOCAL_NETWORK = "android.permission.ACCESS_LOCAL_NETWORK"
    }
}

/** Collects a view model stream with this collector in the scope. */
fun FlowCollector<Any?>.collectIn(scope: CoroutineScope, stream: Flow<Any?>) = scope.launch { stream.collect(this@collectIn) }
