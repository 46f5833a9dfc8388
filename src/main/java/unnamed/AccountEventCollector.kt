package unnamed

import android.widget.Toast
import com.bantamware.carrier.CarrierApplication
import com.bantamware.carrier.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The activity's collector of the view model's messages (kind 0: shown as a toast) and screen
 * refreshes (kind 1: the root view is drawn again).
 */
class AccountEventCollector(
    private val kind: Int,
    @Suppress("unused") private val viewModel: CarrierAccountViewModel,
    @Suppress("unused") private val application: CarrierApplication,
    private val activity: MainActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            Toast.makeText(activity, value.toString(), Toast.LENGTH_SHORT).show()
        } else {
            activity.window.decorView.invalidate()
        }
    }
}
