// Stand-in for an entry with a comparable key (KeyComparator type 2).
package unnamed;

public final class KeyEntry {
    public final Comparable key;

    public KeyEntry(Comparable key) {
        this.key = key;
    }
}
