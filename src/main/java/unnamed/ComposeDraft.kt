package unnamed

/** The compose draft: ids, addresses, subject, plain and rich body, attachments, send state. */
data class ComposeDraft(
    @JvmField val draftId: String,
    @JvmField val from: String,
    @JvmField val to: String,
    @JvmField val cc: String,
    @JvmField val bcc: String,
    @JvmField val subject: String,
    @JvmField val body: String,
    @JvmField val accountId: Long,
    @JvmField val htmlBody: String,
    @JvmField val attachments: List<AttachmentInfo>,
    @JvmField val sending: Boolean,
    @JvmField val error: String?,
) {
    // The same values under the names the draft writer reads.
    @JvmField val fromAddress = from
    @JvmField val toAddresses = to
    @JvmField val ccAddresses = cc
    @JvmField val bccAddresses = bcc
    @JvmField val plainBody = body

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * A set mask bit keeps the draft's own value: bits 0 to 6 for the ids, addresses, subject
         * and body, 9 for attachments, 10 for sending and 11 for the error.
         */
        @JvmStatic
        fun copy(d: ComposeDraft, draftId: String?, from: String?, to: String?, cc: String?, bcc: String?, subject: String?, body: String?, attachments: List<*>?, sending: Boolean, error: String?, mask: Int) =
            ComposeDraft(
                if (mask and 1 != 0) d.draftId else draftId!!, if (mask and 2 != 0) d.from else from!!, if (mask and 4 != 0) d.to else to!!,
                if (mask and 8 != 0) d.cc else cc!!, if (mask and 16 != 0) d.bcc else bcc!!, if (mask and 32 != 0) d.subject else subject!!,
                if (mask and 64 != 0) d.body else body!!, d.accountId, d.htmlBody, if (mask and 512 != 0) d.attachments else attachments as List<AttachmentInfo>,
                if (mask and 1024 != 0) d.sending else sending, if (mask and 2048 != 0) d.error else error,
            )
    }
}
