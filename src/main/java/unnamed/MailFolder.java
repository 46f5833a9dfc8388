/*
 * An immutable description of one mail folder: its id, owning account, name, path, kind, unread
 * count, nesting depth, hierarchy delimiter and whether it can be selected. One constructor takes
 * every field as given. The other lets a bit mask replace selected arguments with defaults. equals
 * and hashCode cover all nine fields, and copy$default rebuilds a folder with a new unread count
 * and depth.
 */
package unnamed;

public final class MailFolder {
    public final String id;
    public final AccountId accountId;
    public final String name;
    public final String path;
    public final FolderKind kind;
    public final int unreadCount;
    public final int depth;
    public final Character delimiter;
    public final boolean isSelectable;

    public MailFolder(String id, AccountId accountId, String name, String path, FolderKind kind, int unreadCount, int depth, Character delimiter, boolean isSelectable) {
        this.id = id;
        this.accountId = accountId;
        this.name = name;
        this.path = path;
        this.kind = kind;
        this.unreadCount = unreadCount;
        this.depth = depth;
        this.delimiter = delimiter;
        this.isSelectable = isSelectable;
    }

    public MailFolder(String id, AccountId accountId, String name, String path, FolderKind kind, int unreadCount, int depth, Character delimiter, boolean isSelectable, int defaultsMask) {
        // In defaultsMask, bit 32 forces unreadCount to 0, bit 64 forces depth to 0, bit 128
        // forces the delimiter to '/', and bit 256 forces isSelectable to true. Other bits are
        // ignored. For example, a mask of 96 zeroes both counts and keeps the given delimiter and
        // selectability.
        this(id, accountId, name, path, kind, (defaultsMask & 32) != 0 ? 0 : unreadCount, (defaultsMask & 64) != 0 ? 0 : depth, (defaultsMask & 128) != 0 ? Character.valueOf('/') : delimiter, (defaultsMask & 256) != 0 ? true : isSelectable);
    }

    @Override
    public final String toString() {
        // Only the id goes through LabelName.format; every other field is appended with its
        // default string form.
        String str2 = LabelName.format(this.id);
        AccountId accountId = this.accountId;
        String str3 = this.name;
        String str4 = this.path;
        FolderKind folderKind = this.kind;
        int i = this.unreadCount;
        int i2 = this.depth;
        Character ch = this.delimiter;
        boolean z = this.isSelectable;
        StringBuilder sbM = new StringBuilder("MailFolder(id=");
        sbM.append(str2);
        sbM.append(", accountId=");
        sbM.append(accountId);
        sbM.append(", name=");
        sbM.append(str3);
        sbM.append(", path=");
        sbM.append(str4);
        sbM.append(", kind=");
        sbM.append(folderKind);
        sbM.append(", unreadCount=");
        sbM.append(i);
        sbM.append(", depth=");
        sbM.append(i2);
        sbM.append(", delimiter=");
        sbM.append(ch);
        sbM.append(", isSelectable=");
        sbM.append(z);
        sbM.append(")");
        return sbM.toString();
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in declaration order. The account contributes the
        // hash of its token rather than its own hashCode, and a null account contributes 0. id and
        // kind are dereferenced directly, so they must be non-null when hashing.
        int iMixInt = ComposeText.mix(((this.id.hashCode() * 31) + (this.accountId == null ? 0 : Long.hashCode(this.accountId.token))) * 31, 31, this.name);
        int iMixPath = ComposeText.mix(iMixInt, 31, this.path);
        int iKind = (this.kind.hashCode() + iMixPath) * 31;
        int iUnread = ComposeText.mixInt(this.unreadCount, iKind, 31);
        int iDepth = ComposeText.mixInt(this.depth, iUnread, 31);
        int iMixInt2 = (iDepth + (this.delimiter != null ? this.delimiter.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isSelectable) + iMixInt2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailFolder)) {
            return false;
        }
        MailFolder mailFolder = (MailFolder) obj;
        // kind is compared by reference; the other object fields go through CoroutineUtils.equal,
        // and the int and boolean fields are compared by value.
        if (!CoroutineUtils.equal(this.id, mailFolder.id) || !CoroutineUtils.equal(this.accountId, mailFolder.accountId) || !CoroutineUtils.equal(this.name, mailFolder.name) || !CoroutineUtils.equal(this.path, mailFolder.path) || this.kind != mailFolder.kind || this.unreadCount != mailFolder.unreadCount || this.depth != mailFolder.depth || !CoroutineUtils.equal(this.delimiter, mailFolder.delimiter) || this.isSelectable != mailFolder.isSelectable) {
            return false;
        }
        return true;
    }

    /**
     * Here a set bit means keep the original field: bit 32 in i3 keeps unreadCount and ignores i,
     * and bit 64 keeps depth and ignores i2. For example, copy$default(f, 5, 0, 64) yields
     * unreadCount 5 with f's depth. Every other field is copied unchanged. This is the reverse of
     * the mask in the defaulting constructor.
     */
    public static MailFolder copy$default(MailFolder mailFolder, int i, int i2, int i3) {
        String id = mailFolder.id;
        AccountId accountId = mailFolder.accountId;
        String name = mailFolder.name;
        String path = mailFolder.path;
        FolderKind kind = mailFolder.kind;
        if ((i3 & 32) != 0) {
            i = mailFolder.unreadCount;
        }
        if ((i3 & 64) != 0) {
            i2 = mailFolder.depth;
        }
        return new MailFolder(id, accountId, name, path, kind, i, i2, mailFolder.delimiter, mailFolder.isSelectable);
    }
}
