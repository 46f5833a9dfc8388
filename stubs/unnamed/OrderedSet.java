// Compose stand-in: kotlinx.collections.immutable PersistentOrderedSet (first, last, and links by element).
package unnamed;

import java.util.HashMap;

public final class OrderedSet {
    public final Object first;
    public final Object last;
    public final Links links;

    public OrderedSet(Object first, Object last, Links links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }

    public boolean isEmpty() {
        return links.map.isEmpty();
    }

    /** A persistent map: put gives a new map. */
    public static final class Links {
        final HashMap<Object, Object> map;

        public Links() {
            this(new HashMap<>());
        }

        private Links(HashMap<Object, Object> map) {
            this.map = map;
        }

        /**
         * Each put copies the whole map, unlike the library's persistent hash map, which shares
         * structure between versions.
         */
        public Links put(Object key, Object value) {
            HashMap<Object, Object> next = new HashMap<>(map);
            next.put(key, value);
            return new Links(next);
        }

        public Object get(Object key) {
            return map.get(key);
        }

        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }
    }
}
