// Stand-in for a lambda/value class picked by tag (only tag 0 is built, by DefaultsHolder).
package unnamed;

public final class DefaultsValue {
    public final int tag;

    public DefaultsValue(int tag) {
        this.tag = tag;
    }
}
