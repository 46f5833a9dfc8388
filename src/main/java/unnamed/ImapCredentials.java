/*
 * An immutable username, password and access token, with value equality, hashing and a string form
 * that lists all three.
 */
package unnamed;

public final class ImapCredentials {
    public final String username;
    public final String password;
    public final String accessToken;

    /**
     * Mask value 2 replaces the password with "" and mask value 4 replaces the token, so mask 6
     * clears both. All three must then be non-null.
     */
    public ImapCredentials(String username, String password, String accessToken, int mask) {
        if ((mask & 2) != 0) {
            password = "";
        }
        if ((mask & 4) != 0) {
            accessToken = "";
        }
        username.getClass();
        password.getClass();
        accessToken.getClass();
        this.username = username;
        this.password = password;
        this.accessToken = accessToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImapCredentials)) {
            return false;
        }
        ImapCredentials c = (ImapCredentials) other;
        // All three fields must match, so a different token alone makes two credentials unequal.
        return Equality.areEqual(this.username, c.username)
                && this.password.equals(c.password)
                && this.accessToken.equals(c.accessToken);
    }

    @Override
    public final int hashCode() {
        // Username, password and token all feed the hash, so equal credentials hash alike.
        int h = StringAndHashHelpers.hashObject(this.username.hashCode() * 31, 31, this.password);
        return this.accessToken.hashCode() + h;
    }

    @Override
    public final String toString() {
        return StringAndHashHelpers.appendAndClose(StringBuilders.build(
                "ImapCredentials(username=",
                this.username,
                ", password=",
                this.password,
                ", accessToken="), this.accessToken, ")");
    }
}
