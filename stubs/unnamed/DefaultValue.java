// Stand-in for a lambda/value class picked by tag (only tag 0 is built, by Defaults.ZERO).
package unnamed;

public final class DefaultValue {
    public final int tag;

    public DefaultValue(int tag) {
        this.tag = tag;
    }
}
