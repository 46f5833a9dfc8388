/*
 * Holds one shared ImapAccountStore, built once at class load.
 */
package unnamed;

public abstract class StoreHolder {
    public static final ImapAccountStore DEFAULT_STORE;

    static {
        EmptyMarker marker = new EmptyMarker(21);
        DEFAULT_STORE = new ImapAccountStore(10, marker);
    }
}
