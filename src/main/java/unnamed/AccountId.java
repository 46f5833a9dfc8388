package unnamed;

/** An account id (a long) as carried by folders. */
public final class AccountId {
    public final long value;
    // The same id under the name MailFolder.hashCode reads.
    public final long token;

    public AccountId(long value) {
        this.value = value;
        this.token = value;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof AccountId && ((AccountId) o).value == value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "AccountId(value=" + value + ")";
    }
}
