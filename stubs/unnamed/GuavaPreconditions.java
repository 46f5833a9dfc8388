// Stand-in for the Guava Preconditions shaded in Play services (checkPositionIndexes, checkElementIndex).
package unnamed;

public final class GuavaPreconditions {
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    /**
     * A negative size gives IndexOutOfBoundsException here, while Guava throws
     * IllegalArgumentException.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return index;
    }
}
