/*
 * Holds the whole mailbox screen as one immutable value that is rebuilt rather than changed. There
 * are three ways to build it: the primary constructor, the defaults constructor, whose mask fills
 * in empty lists, empty maps or nulls for the bits it sets, and the static copy, which takes every
 * field plus two masks and keeps the old value wherever a bit is set. The file-wide unchecked-cast
 * suppression covers copy's casts from wildcard collection arguments to the field types. The
 * lookup helpers read only this state's own fields to resolve the folder, body and message rows
 * behind the stored ids and keys.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

/**
 * The mailbox screen state. The static copy takes 35 values and two masks: a set bit keeps the
 * state's own value. Values 0 to 21 use bits 0 to 21, values 22 to 34 use bits 23 to 35 (bit 22
 * is unused), so the second mask covers values 31 to 34 as its bits 0 to 3.
 */
data class MailUiState(
    @JvmField val accounts: List<Any?>,
    @JvmField val folders: List<Any?>,
    @JvmField val messages: List<Any?>,
    @JvmField val labels: List<Any?>,
    @JvmField val bodies: Map<Any?, Any?>,
    @JvmField val threadMessages: List<Any?>,
    @JvmField val detailCache: Map<Any?, Any?>,
    @JvmField val folderId: String?,
    @JvmField val searchQuery: String,
    @JvmField val dismissedWarnings: Set<Any?>,
    @JvmField val selectedKey: MessageKey?,
    @JvmField val checkedKeys: Set<Any?>,
    @JvmField val syncedAt: Long,
    @JvmField val detail: Any?,
    @JvmField val pendingSendId: Long?,
    @JvmField val anchorKey: MessageKey?,
    @JvmField val focusedKey: MessageKey?,
    @JvmField val mailbox: MailboxState?,
    @JvmField val pane: MailPane,
    @JvmField val reportAccount: AccountId?,
    @JvmField val searchResults: Boolean,
    @JvmField val searching: Boolean,
    @JvmField val refreshing: Boolean,
    @JvmField val loading: Boolean,
    @JvmField val setup: AccountSetupState?,
    @JvmField val warningMessageId: MessageKey?,
    @JvmField val loadingKey: MessageKey?,
    @JvmField val showDetails: Boolean,
    @JvmField val aiState: AiState?,
    @JvmField val accountSetup: AskForm?,
    @JvmField val warnings: Map<Any?, Any?>,
    @JvmField val catchUp: CatchUpState?,
    @JvmField val draft: ComposeDraft?,
    @JvmField val expandedKey: MessageKey?,
    @JvmField val error: String?,
) {
    /**
     * The defaults form: accounts, folders, messages, bodies, folder id and selected key are taken
     * where bits 0, 1, 2, 4, 7 and 10 are clear. Bit 24 clear starts in the loading state.
     */
    constructor(accounts: List<Any?>?, folders: List<Any?>?, messages: List<Any?>?, bodies: Map<Any?, Any?>?, folderId: String?, selectedKey: MessageKey?, mask: Int) : this(
        if (mask and 1 != 0) emptyList() else accounts!!, if (mask and 2 != 0) emptyList() else folders!!,
        if (mask and 4 != 0) emptyList() else messages!!, emptyList(), if (mask and 16 != 0) emptyMap() else bodies!!,
        emptyList(), emptyMap(), if (mask and 128 != 0) null else folderId, "", emptySet(), if (mask and 1024 != 0) null else selectedKey,
        emptySet(), 0L, null, null, null, null, null, MailPane.Messages, null, false, false, false, mask and (1 shl 24) == 0,
        null, null, null, false, null, null, emptyMap(), null, null, null, null)

    /**
     * Returns the first folder whose id equals folderId, or null when no folder in the list has
     * that id.
     */
    fun currentFolder(): MailFolder? = folders.firstOrNull { (it as MailFolder).id == folderId } as MailFolder?

    fun selectedBody(): MessageBody? = if (selectedKey == null) null else bodies[selectedKey] as MessageBody?

    fun selectedMessage(): MessageItem? = find(selectedKey)

    /**
     * Uses the same lookup as the selection, so a focused key can resolve to a row in either the
     * listing or the open thread.
     */
    fun focusedMessage(): MessageItem? = find(focusedKey)

    /** A folder's name in the folder list; with more than one account, its account's address follows. */
    fun folderLabel(folder: MailFolder): String {
        // The account is matched by the folder's account id value. With one account, or with no
        // matching account, the result is just the name, for example "Inbox"; otherwise it is the
        // name, a middle dot and the address.
        val account = accounts.firstOrNull { (it as MailAccount).id == folder.accountId?.value } as MailAccount?
        return if (accounts.size < 2 || account == null) folder.name else folder.name + " \u00b7 " + account.email
    }

    /** Where "Move to" may take the message: its own account's server folders other than the one it is in. */
    fun moveTargets(message: MessageItem): List<Any?> = folders.filter {
        // Worked case: a message in account A's INBOX keeps A's selectable folders except INBOX,
        // and drops all of B's folders and any unselectable folder of A.
        val folder = it as MailFolder
        // All three conditions must hold; a folder without an account id never matches a message's
        // account.
        folder.accountId?.value == message.key.accountId && folder.isSelectable && folder.id != message.key.folderId
    }

    /**
     * Listing rows are searched before thread rows, so a key present in both resolves to the
     * listing's row. The two lists are concatenated anew on each call.
     */
    private fun find(key: MessageKey?): MessageItem? =
        if (key == null) null else (messages + threadMessages).firstOrNull { (it as MessageItem).key == key } as MessageItem?

    companion object {
        // Maps a field index to its mask bit, skipping bit 22, and reports whether that bit is
        // set.
        private fun keep(m1: Int, m2: Int, index: Int): Boolean {
            // Worked cases: index 21 (searching) stays bit 21, index 22 (refreshing) becomes bit
            // 23, and index 30 (warnings) becomes bit 31.
            val bit = if (index < 22) index else index + 1
            // Bits from 32 up are read from m2: index 31 (catchUp) becomes bit 32, which is m2 bit
            // 0, and index 34 (error) becomes bit 35, which is m2 bit 3.
            return if (bit < 32) (m1 ushr bit) and 1 != 0 else (m2 ushr (bit - 32)) and 1 != 0
        }

        // Each of the 35 fields is taken from s when keep reports its bit set, and from the
        // argument otherwise. Non-nullable fields pass through !!, so a clear bit with a null
        // argument for one of them throws NullPointerException; nullable fields take the argument
        // as given, null included. Worked case: m1 with every bit set except bit 23, and m2 = 0xF,
        // keeps every field but refreshing (index 22), which takes the argument.
        @JvmStatic
        fun copy(s: MailUiState, accounts: List<*>?, folders: List<*>?, messages: List<*>?, labels: List<*>?, bodies: Map<*, *>?, threadMessages: List<*>?, detailCache: Map<*, *>?, folderId: String?, searchQuery: String?, dismissedWarnings: Set<*>?, selectedKey: MessageKey?, checkedKeys: Set<*>?, syncedAt: Long, detail: Any?, pendingSendId: Long?, anchorKey: MessageKey?, focusedKey: MessageKey?, mailbox: MailboxState?, pane: MailPane?, reportAccount: AccountId?, searchResults: Boolean, searching: Boolean, refreshing: Boolean, loading: Boolean, setup: AccountSetupState?, warningMessageId: MessageKey?, loadingKey: MessageKey?, showDetails: Boolean, aiState: AiState?, accountSetup: AskForm?, warnings: Map<*, *>?, catchUp: CatchUpState?, draft: ComposeDraft?, expandedKey: MessageKey?, error: String?, m1: Int, m2: Int): MailUiState = MailUiState(
            if (keep(m1, m2, 0)) s.accounts else accounts!! as List<Any?>,
            if (keep(m1, m2, 1)) s.folders else folders!! as List<Any?>,
            if (keep(m1, m2, 2)) s.messages else messages!! as List<Any?>,
            if (keep(m1, m2, 3)) s.labels else labels!! as List<Any?>,
            if (keep(m1, m2, 4)) s.bodies else bodies!! as Map<Any?, Any?>,
            if (keep(m1, m2, 5)) s.threadMessages else threadMessages!! as List<Any?>,
            if (keep(m1, m2, 6)) s.detailCache else detailCache!! as Map<Any?, Any?>,
            if (keep(m1, m2, 7)) s.folderId else folderId,
            if (keep(m1, m2, 8)) s.searchQuery else searchQuery!!,
            if (keep(m1, m2, 9)) s.dismissedWarnings else dismissedWarnings!! as Set<Any?>,
            if (keep(m1, m2, 10)) s.selectedKey else selectedKey,
            if (keep(m1, m2, 11)) s.checkedKeys else checkedKeys!! as Set<Any?>,
            if (keep(m1, m2, 12)) s.syncedAt else syncedAt,
            if (keep(m1, m2, 13)) s.detail else detail,
            if (keep(m1, m2, 14)) s.pendingSendId else pendingSendId,
            if (keep(m1, m2, 15)) s.anchorKey else anchorKey,
            if (keep(m1, m2, 16)) s.focusedKey else focusedKey,
            if (keep(m1, m2, 17)) s.mailbox else mailbox,
            if (keep(m1, m2, 18)) s.pane else pane!!,
            if (keep(m1, m2, 19)) s.reportAccount else reportAccount,
            if (keep(m1, m2, 20)) s.searchResults else searchResults,
            if (keep(m1, m2, 21)) s.searching else searching,
            if (keep(m1, m2, 22)) s.refreshing else refreshing,
            if (keep(m1, m2, 23)) s.loading else loading,
            if (keep(m1, m2, 24)) s.setup else setup,
            if (keep(m1, m2, 25)) s.warningMessageId else warningMessageId,
            if (keep(m1, m2, 26)) s.loadingKey else loadingKey,
            if (keep(m1, m2, 27)) s.showDetails else showDetails,
            if (keep(m1, m2, 28)) s.aiState else aiState,
            if (keep(m1, m2, 29)) s.accountSetup else accountSetup,
            if (keep(m1, m2, 30)) s.warnings else warnings!! as Map<Any?, Any?>,
            if (keep(m1, m2, 31)) s.catchUp else catchUp,
            if (keep(m1, m2, 32)) s.draft else draft,
            if (keep(m1, m2, 33)) s.expandedKey else expandedKey,
            if (keep(m1, m2, 34)) s.error else error
        )
    }
}
