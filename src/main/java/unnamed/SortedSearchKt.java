/*
 * Helpers for sorted group lookup and packed int records, plus error helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SortedSearchKt {
	public static final Composition asComposition(Composition composition) {
		// A null argument fails the check, so it reaches the runtime error.
		if (!(composition instanceof Composition)) {
			composition = null;
		}
		if (composition != null) {
			return composition;
		}
		ComposeErrors.runtimeError("Inconsistent composition");
		Errors.noWhenBranch();
		return null;
	}

	/**
	 * Binary search over entries sorted by effective location. A negative location is taken
	 * relative to i2 by adding i2. It returns the match index, or -(insertion point + 1). For
	 * example, locations [2, 5, 9] and target 6 end with low at 2 and return -3.
	 */
	public static final int binarySearchGroup(ArrayList list, int i, int i2) {
		int size = list.size() - 1;
		int i3 = 0;
		while (i3 <= size) {
			int i4 = (i3 + size) >>> 1;
			int i5 = ((GroupEntry) list.get(i4)).location;
			if (i5 < 0) {
				i5 += i2;
			}
			int iCompare = CollectionUtils.compare(i5, i);
			if (iCompare >= 0) {
				if (iCompare <= 0) {
					return i4;
				}
				size = i4 - 1;
			} else {
				i3 = i4 + 1;
			}
		}
		return -(i3 + 1);
	}

	public static final int insertionIndex(ArrayList list, int i, int i2) {
		int index = binarySearchGroup(list, i, i2);
		// Decodes a miss back to its insertion point: -3 becomes 2.
		return index >= 0 ? index : -(index + 1);
	}

	public static final int nodeCount(int[] iArr, int i) {
		// Records are five ints wide. The count is the set bits in the top of field 1 plus field
		// 4.
		int i2 = i * 5;
		return Integer.bitCount(iArr[i2 + 1] >> 28) + iArr[i2 + 4];
	}

	public static final void setDataIndex(int[] iArr, int i, int i2) {
		int i3 = (i * 5) + 1;
		// keep the top six flag bits, replace the low bits with the new value
		iArr[i3] = i2 | (iArr[i3] & 0xfc000000);
	}

	public static final void throwConcurrentModification() {
		throw new ConcurrentModificationException();
	}
}
