// Stand-in for kotlin.collections.builders.ListBuilder (createListBuilder/build) under a renamed name: a growable list
// whose list iterators are the renamed ListBuilder.Itr types.
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public class ResultList extends ArrayList implements FolderSnapshot {
    @Override
    public ListIterator listIterator() {
        return new ResultIterator(super.listIterator());
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ResultIterator(super.listIterator(index));
    }
}
