/*
 * An immutable pair of a long token and a nullable folder id with value semantics. Two requests
 * are equal only when both fields match, and hashCode combines the same two fields, so the type
 * can serve as a map key.
 */
package unnamed;

public final class LiveMailboxRequest {
    public final long token;
    public final String folderId;

    public LiveMailboxRequest(long token, String folderId) {
        this.token = token;
        this.folderId = folderId;
    }

    @Override
    public final String toString() {
        long l = this.token;
        String str = this.folderId;
        // The folder id is printed through LabelName.format, while a null id prints as the literal
        // null.
        return "LiveMailboxRequest(token=" + l + ", folderId=" + (str == null ? "null" : LabelName.format(str)) + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier combination, with a null folderId contributing 0. For
        // example, token 1 and a null folder give 31.
        int iHashCode = Long.hashCode(this.token) * 31;
        String str = this.folderId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveMailboxRequest)) {
            return false;
        }
        LiveMailboxRequest liveMailboxRequest = (LiveMailboxRequest) obj;
        if (this.token != liveMailboxRequest.token) {
            return false;
        }
        String str = liveMailboxRequest.folderId;
        String str2 = this.folderId;
        // Two null folder ids count as equal; a null id never equals a non-null one.
        if (str2 == null) {
            if (str != null) {
                return false;
            }
        } else if (str == null || !str2.equals(str)) {
            return false;
        }
        return true;
    }
}
