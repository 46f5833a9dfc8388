// Stand-in for kotlin.collections.builders.ListBuilder (createListBuilder/build) under a renamed name.
package unnamed;

public final class ListBuilder extends ResultList {
    public ListBuilder build() {
        return this;
    }
}
