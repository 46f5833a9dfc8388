/*
 * A mutable holder pairing an owner, fixed at construction, with an index and a value that can
 * both be changed later.
 */
package unnamed;

public final class TaggedValue {
    public final TaggedValueOwner owner;
    public int index;
    public Object value;

    public TaggedValue(TaggedValueOwner owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
