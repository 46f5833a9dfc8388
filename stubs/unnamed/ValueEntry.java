// Stand-in for an entry with a comparable key (KeyComparator type 1).
package unnamed;

public final class ValueEntry {
    public final Comparable key;

    public ValueEntry(Comparable key) {
        this.key = key;
    }
}
