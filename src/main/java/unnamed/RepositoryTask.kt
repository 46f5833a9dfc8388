package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Syncs one folder of the background sync fan-out; a failure is logged and the next sync retries. */
class RepositoryTask(
    private val repository: ImapMailRepository,
    private val target: FolderSyncTarget,
    @Suppress("UNUSED_PARAMETER") provider: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) { repository.selectFolder(repository.account(target.accountId), target.folder) }
        } catch (e: java.io.IOException) {
            android.util.Log.w("CarrierSync", "Could not sync " + target.folder.path, e)
        }
    }
}
