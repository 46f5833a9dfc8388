// Stand-in for the Guava Preconditions shaded in Play services (c0 = checkPositionIndexes, b0 = checkElementIndex).
package unnamed;

public final class ch0 {
    public static void c0(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static int b0(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return index;
    }
}
