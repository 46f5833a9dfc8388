// Stand-in for androidx.collection.MutableScatterSet: its slots (elements) and slot metadata, a byte a slot, 0x80 for empty.
package unnamed;

public final class SlotSet {
    public Object[] elements = new Object[0];
    public long[] metadata = PackedValues.a;

    public void clear() {
        elements = new Object[0];
        metadata = PackedValues.a;
    }
}
