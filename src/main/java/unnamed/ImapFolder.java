/*
 * Immutable value for one IMAP mailbox as listed by the server. It holds the raw name, the
 * hierarchy delimiter, whether the mailbox can be selected, and flags for the special role it
 * plays. Equality and hashing cover all nine fields, so two listings match only when the name, the
 * delimiter and every flag agree.
 */
package unnamed;

public final class ImapFolder {

    /**
     * Kept exactly as given. It must be non-null, because equals and hashCode both dereference it.
     */
    public final String rawName;

    /**
     * May be null. equals compares it null-safely through CoroutineUtils.areEqual, and hashCode
     * counts null as 0.
     */
    public final Character delimiter;

    public final boolean noSelect;

    public final boolean inbox;

    public final boolean sent;

    public final boolean trash;

    public final boolean drafts;

    public final boolean junk;

    public final boolean archive;

    public ImapFolder(String rawName, Character delimiter, boolean noSelect, boolean inbox, boolean sent, boolean trash, boolean drafts, boolean junk, boolean archive) {
        this.rawName = rawName;
        this.delimiter = delimiter;
        this.noSelect = noSelect;
        this.inbox = inbox;
        this.sent = sent;
        this.trash = trash;
        this.drafts = drafts;
        this.junk = junk;
        this.archive = archive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImapFolder)) {
            return false;
        }
        ImapFolder imapFolder = (ImapFolder) other;
        return this.rawName.equals(imapFolder.rawName) && CoroutineUtils.areEqual(this.delimiter, imapFolder.delimiter) && this.noSelect == imapFolder.noSelect && this.inbox == imapFolder.inbox && this.sent == imapFolder.sent && this.trash == imapFolder.trash && this.drafts == imapFolder.drafts && this.junk == imapFolder.junk && this.archive == imapFolder.archive;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rawName.hashCode() * 31;
        Character ch = this.delimiter;
        // Folds the fields in declaration order with multiplier 31: name, delimiter, then each
        // flag through combineBoolean. archive is added last without a further multiply.
        return Boolean.hashCode(this.archive) + HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean((hashCode + (ch == null ? 0 : ch.hashCode())) * 31, 31, this.noSelect), 31, this.inbox), 31, this.sent), 31, this.trash), 31, this.drafts), 31, this.junk);
    }

    @Override
    public final String toString() {
        // Prints the role flags with an "is" prefix, such as isInbox, which the field names do not
        // carry.
        return "ImapFolder(rawName=" + this.rawName + ", delimiter=" + this.delimiter + ", noSelect=" + this.noSelect + ", isInbox=" + this.inbox + ", isSent=" + this.sent + ", isTrash=" + this.trash + ", isDrafts=" + this.drafts + ", isJunk=" + this.junk + ", isArchive=" + this.archive + ")";
    }
}
