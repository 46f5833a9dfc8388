package unnamed

import android.app.PendingIntent
import com.bantamware.carrier.CarrierApplication
import com.bantamware.carrier.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The activity's collector of the view model's events that need the activity: an attachment to
 * open, share or save (kind says which), all attachments to save into a folder, files to attach
 * to the draft, and the Google consent intent.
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
        val scope = ViewModelScopes.scopeOf(viewModel)
        when {
            value is PendingIntent -> ActivityActions.requestGoogleConsent(activity, value)
            value is ComposeClickAction -> ActivityActions.pickAttachments(activity)
            @Suppress("UNCHECKED_CAST")
            value is List<*> -> ActivityActions.saveAttachments(activity, value as List<AttachmentFile>)
            kind == ActionKind.Open -> ActivityActions.openAttachment(scope, activity, application, viewModel, value as AttachmentRef)
            kind == ActionKind.Share -> ActivityActions.shareAttachment(scope, activity, application, viewModel, value as AttachmentRef)
            else -> ActivityActions.saveAttachment(activity, value as AttachmentRef)
        }
    }
}

/** Collects a view model stream with this collector in the scope. */
fun FlowCollector<Any?>.collectIn(scope: CoroutineScope, stream: Flow<Any?>) = scope.launch { stream.collect(this@collectIn) }
