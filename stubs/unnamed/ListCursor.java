// Stand-in for kotlin.collections.builders.ListBuilder.Itr under a renamed name.
package unnamed;

import java.util.ListIterator;

public interface ListCursor extends ListIterator {
}
