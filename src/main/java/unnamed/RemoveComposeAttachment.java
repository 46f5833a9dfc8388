/*
 * A Mutation naming one attachment to remove by its id, with equality and hashing by that id alone
 * and a string form that shows it.
 */
package unnamed;

public final class RemoveComposeAttachment implements Mutation {
    public final String attachmentId;

    public RemoveComposeAttachment(String attachmentId) {
        // A null id is rejected here, so equals and hashCode can use it directly.
        attachmentId.getClass();
        this.attachmentId = attachmentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RemoveComposeAttachment)
                && Equality.areEqual(this.attachmentId, ((RemoveComposeAttachment) other).attachmentId);
    }

    @Override
    public final int hashCode() {
        return this.attachmentId.hashCode();
    }

    @Override
    public final String toString() {
        return StringAndHashHelpers.concat("RemoveComposeAttachment(attachmentId=", this.attachmentId, ")");
    }
}
