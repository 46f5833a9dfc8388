/*
 * The three-argument constructor fixes kind 2, the attachment-opening stream, and the
 * four-argument constructor takes the kind from the caller. Kinds 0 and 1 pass that same kind to
 * AccountEventCollector with the view model, application and activity.
 */
package unnamed

import com.bantamware.carrier.CarrierApplication
import com.bantamware.carrier.MainActivity
import kotlinx.coroutines.CoroutineScope

/*
 * Collects one of the view model's event streams for the activity;
 * the stream is chosen by the kind. Collection never completes.
 */
class LaunchCoroutine private constructor(
    private val kind: Int,
    private val viewModel: CarrierAccountViewModel,
    private val application: CarrierApplication,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Nothing {

    constructor(
        viewModel: CarrierAccountViewModel,
        application: CarrierApplication,
        activity: MainActivity,
    ) : this(2, viewModel, application, activity)

    constructor(
        viewModel: CarrierAccountViewModel,
        activity: MainActivity,
        application: CarrierApplication,
        kind: Int,
    ) : this(kind, viewModel, application, activity)

    /**
     * Any kind other than 0 or 1, not only 2, selects the attachment-opening stream.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing = when (kind) {
        0 -> viewModel.messageEvents.collect(AccountEventCollector(0, viewModel, application, activity))
        1 -> viewModel.refreshEvents.collect(AccountEventCollector(1, viewModel, application, activity))
        else -> viewModel.openAttachmentEvents.collect(ActivityEventCollector(application, activity, viewModel))
    }
}
