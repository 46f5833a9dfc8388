// Stand-in for kotlin.collections.builders.ListBuilder (createListBuilder/build): a growable list whose list
// iterators are ResultIterator (for ListBuilder.Itr).
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public class ResultList extends ArrayList {
    @Override
    public ListIterator listIterator() {
        return new ResultIterator(super.listIterator());
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ResultIterator(super.listIterator(index));
    }
}
