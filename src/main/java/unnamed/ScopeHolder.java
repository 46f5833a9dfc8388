/*
 * Wraps a single ScrollState used for lazy list layout info.
 */
package unnamed;

public final class ScopeHolder {
    public final ScrollState typography;

    public ScopeHolder(ScrollState scrollState) {
        this.typography = scrollState;
    }
}
