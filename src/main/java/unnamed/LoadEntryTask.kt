package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The body of one prefetched message, fetched on the loader's dispatcher. */
class LoadEntryTask(
    private val loader: Loader,
    private val entry: Entry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> MessageBody? {
    override suspend fun invoke(scope: CoroutineScope): MessageBody? = loader.account?.fetchBody(entry.key)
}
