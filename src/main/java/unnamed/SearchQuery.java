package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Search-query helpers (the keys "#key:value" may name, and reading one term), and the lazy filter
 * over a sequence that keeps the elements whose predicate answers keep.
 */
public final class SearchQuery implements Sequence {
    public static final Set KNOWN_KEYS = Set.of("from", "to", "cc", "subject");
    public final Sequence source;
    public final boolean keep;
    public final Function1 predicate;

    public SearchQuery(Sequence source, boolean keep, Function1 predicate) {
        this.source = source;
        this.keep = keep;
        this.predicate = predicate;
    }

    /** A "quoted phrase" (without its quotes) or a word up to the next whitespace; the cursor ends after it. */
    public static final String readTerm(PositionRef cursor, String text) {
        int start = cursor.value;
        if (start < text.length() && text.charAt(start) == '"') {
            int end = text.indexOf('"', start + 1);
            cursor.value = end < 0 ? text.length() : end + 1;
            return text.substring(start + 1, end < 0 ? text.length() : end);
        }
        int end = start;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) end++;
        cursor.value = end;
        return text.substring(start, end);
    }

    @Override
    public final Iterator iterator() {
        Iterator items = this.source.iterator();
        return new Iterator() {
            Object next;
            boolean ready;

            @Override
            public boolean hasNext() {
                while (!this.ready && items.hasNext()) {
                    Object item = items.next();
                    if (Boolean.TRUE.equals(SearchQuery.this.predicate.invoke(item)) == SearchQuery.this.keep) {
                        this.next = item;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                this.ready = false;
                return this.next;
            }
        };
    }
}
