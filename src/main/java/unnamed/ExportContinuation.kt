/*
 * The three bodies share one function type, and a kind code set only by the matching public
 * constructor selects which one runs; fields for the other kinds stay null. The export body reads
 * each attachment from the mail repository and writes its bytes into a new document under the
 * chosen tree. The mutation body registers an active mutator, takes the guard's mutex and runs the
 * block. It then clears the mutator and releases the mutex, in that order.
 */
package unnamed

import android.net.Uri
import android.provider.DocumentsContract
import com.bantamware.carrier.CarrierApplication
import com.bantamware.carrier.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * One coroutine body of three kinds, chosen by the constructor:
 * 0 loads thumbnails for attachments, 1 exports attachment files into a
 * document tree, 2 runs a block while holding an exclusive mutation slot.
 */
class ExportContinuation private constructor(
    private val kind: Int,
    private val treeUri: Uri?,
    private val files: List<AttachmentFile>?,
    private val application: CarrierApplication?,
    private val activity: MainActivity?,
    private val attachments: List<AttachmentInfo>?,
    private val repository: ImapMailRepository?,
    private val detail: MessageBody?,
    private val priority: MutationPriority?,
    private val guard: MutationGuard?,
    private val block: CoroutineBlock?,
    private val receiver: MutationReceiver?,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        treeUri: Uri,
        files: List<AttachmentFile>,
        application: CarrierApplication,
        activity: MainActivity,
    ) : this(1, treeUri, files, application, activity, null, null, null, null, null, null, null)

    constructor(
        priority: MutationPriority,
        guard: MutationGuard,
        block: CoroutineBlock,
        receiver: MutationReceiver,
    ) : this(2, null, null, null, null, null, null, null, priority, guard, block, receiver)

    constructor(
        attachments: List<AttachmentInfo>,
        repository: ImapMailRepository,
        detail: MessageBody,
    ) : this(0, null, null, null, null, attachments, repository, detail, null, null, null, null)

    /**
     * Kind 2 is matched by else. The !! never fail, because each public constructor takes non-null
     * values for exactly the fields its branch reads.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> loadThumbnails(attachments!!, repository!!, detail!!)
        1 -> exportAttachments(files!!, activity!!, treeUri!!, application!!)
        else -> mutateExclusively(scope, priority!!, guard!!, block!!, receiver!!)
    }

    // Attachments that fail to load or decode are skipped.
    private suspend fun loadThumbnails(
        attachments: List<AttachmentInfo>,
        repository: ImapMailRepository,
        detail: MessageBody,
    ): List<CachedAttachment> = CollectionUtils.toImmutableList(
        attachments.mapNotNull { attachment ->
            runCatching {
                // runCatching turns a repository exception into null for this attachment, so
                // mapNotNull drops it.
                val file = repository.getAttachment(detail.message.key, attachment.id)
                // return@mapNotNull leaves the lambda with null at once when decoding gives no
                // bitmap.
                val bitmap = CarrierUtils.decodeSampledBitmap(file.data) ?: return@mapNotNull null
                CachedAttachment(CarrierUtils.joinKey(detail.message.key, attachment.id), bitmap)
            }.getOrNull()
        },
    )

    private suspend fun exportAttachments(
        files: List<AttachmentFile>,
        activity: MainActivity,
        treeUri: Uri,
        application: CarrierApplication,
    ) {
        // Turns the tree URI into the document URI of the tree's root, which createDocument needs
        // as the parent folder.
        val folder = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
        // Files are written one at a time, so an error on one file stops the loop. Files already
        // written stay in the folder, and later files are not attempted.
        files.forEach { file ->
            val attachment = application.mailRepository().getAttachment(file.messageKey, file.info.id)
            val info = file.info
            // A null result from createDocument becomes an IllegalStateException that names the
            // file.
            val documentUri = DocumentsContract.createDocument(
                activity.contentResolver,
                folder,
                FileNames.toDocumentMimeType(info.mimeType),
                FileNames.toDocumentName(info.name),
            ) ?: error("The selected folder could not create ${info.name}")

            // use closes the stream even if write throws; the error branch runs only when
            // openOutputStream returns null.
            activity.contentResolver.openOutputStream(documentUri, "w")
                ?.use { it.write(attachment.data) }
                ?: error("The selected folder is not writable")
        }
    }

    private suspend fun mutateExclusively(
        scope: CoroutineScope,
        priority: MutationPriority,
        guard: MutationGuard,
        block: CoroutineBlock,
        receiver: MutationReceiver,
    ): Any? {
        // The mutator is tied to the caller's Job, which must be present in the scope's context or
        // the !! throws.
        val mutator = ActiveMutator(priority, scope.coroutineContext[Job]!!)
        guard.claim(mutator)
        val mutex = guard.mutex
        // acquire suspends until the mutex is free; the outer finally releases it even if the
        // block throws.
        mutex.acquire()
        try {
            try {
                return block(receiver)
            } finally {
                // Clears the active mutator only while it is still this one.
                val current = guard.activeMutator
                // The loop ends once the swap to null succeeds or another mutator has taken the
                // slot; it retries only while this mutator is still stored.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
            }
        } finally {
            // Runs after the inner finally, so the active mutator is cleared before the next
            // holder can get the mutex.
            mutex.release(null)
        }
    }
}
