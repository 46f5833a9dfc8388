package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The listing for the newest live folder request the pending holder carries, read from the store. */
class LoadLambda(
    private val pending: Ref.ObjectRef<Any?>,
    private val viewModel: CarrierAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> FolderList? {
    override suspend fun invoke(scope: CoroutineScope): FolderList? =
        viewModel.account?.loadFolder((pending.element as LiveMailboxRequest).folderId)
}
