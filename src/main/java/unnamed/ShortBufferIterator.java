/*
 * Base iterator state with two modes. In one, source is a ByteBuffer read as shorts, and count
 * bounds the reads. In the other, source is a HashStore walked by cursor, last marks the slot just
 * returned, and count holds the expected modCount. The first constructor creates the shared
 * BufferPool if none exists.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ShortBufferIterator {
	public int cursor;
	public int last;
	public int count;
	public Object source;

	public ShortBufferIterator() {
		if (BufferPool.instance == null) {
			BufferPool.instance = new BufferPool(24);
		}
	}

	public int getShort2(int i) {
		if (i < this.count) {
			// Reads at byte offset last plus i; any index at or past count gives 0.
			return ((ByteBuffer) this.source).getShort(this.last + i);
		}
		return 0;
	}

	public void checkForComodification() {
		if (((HashStore) this.source).modCount != this.count) {
			throw new ConcurrentModificationException();
		}
	}

	public void advanceToNextValid() {
		while (true) {
			int index = this.cursor;
			HashStore store = (HashStore) this.source;
			// Stops at the end or at the first slot with a non-negative hash, so slots with
			// negative hashes are skipped.
			if (index >= store.length || store.hashes[index] >= 0) {
				return;
			}
			this.cursor = index + 1;
		}
	}

	public boolean hasNext() {
		return this.cursor < ((HashStore) this.source).length;
	}

	public void remove() {
		HashStore store = (HashStore) this.source;
		checkForComodification();
		if (this.last != -1) {
			store.checkMutable();
			store.removeAt(this.last);
			this.last = -1;
			// Clears last so that another remove needs another next, and resyncs count so this
			// iterator's own removal is not seen as concurrent change.
			this.count = store.modCount;
			return;
		}
		Errors.illegalState("Call next() before removing element from the iterator.");
	}

	public ShortBufferIterator(int variant) {
	}
}
