// Stand-in for the owner type of TaggedValue (library type not determined).
package unnamed;

public final class TaggedValueOwner {
}
