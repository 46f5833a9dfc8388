// Stand-in for the word/character BreakIterator wrapper the segment finder walks.
package unnamed;

import java.text.BreakIterator;

public final class BoundaryIterator {
    public final BreakIterator iterator;

    public BoundaryIterator(BreakIterator iterator, CharSequence text) {
        this.iterator = iterator;
        iterator.setText(text.toString());
    }

    public final int preceding(int offset) {
        return iterator.preceding(offset);
    }

    public final int following(int offset) {
        return iterator.following(offset);
    }
}
