// Stand-in for kotlin.collections.builders.MapBuilder's storage as its iterators see it (modification count, slot
// count, hash slots).
package unnamed;

public abstract class HashStore {
    public int modCount;
    public int length;
    public int[] hashes;

    public abstract void checkMutable();

    public abstract void removeAt(int index);
}
