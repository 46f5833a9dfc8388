// Stand-in for androidx.collection.ScatterMapKt.EmptyGroup: the metadata of an empty scatter map or set.
package unnamed;

public final class PackedValues {
    public static final long[] a = {0x80808080808080FFL, -1L};
}
