// Stand-in for the neighbour object a ListedEntry keeps before and after it (library type not determined).
package unnamed;

public final class Anchor {
}
