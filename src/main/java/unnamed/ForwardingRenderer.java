/*
 * Supplies final index navigation that ignores the scope and hands each request to the given
 * IndexSource: forward, backward, next and previous each return the source's answer for i
 * unchanged.
 */
package unnamed;

public abstract class ForwardingRenderer extends BaseNode implements IndexNavigator {
    @Override
    public final int forwardIndex(IndexScope indexScope, IndexSource indexSource, int i) {
        return indexSource.forward(i);
    }

    @Override
    public final int backwardIndex(IndexScope indexScope, IndexSource indexSource, int i) {
        return indexSource.backward(i);
    }

    @Override
    public final int nextIndex(IndexScope indexScope, IndexSource indexSource, int i) {
        return indexSource.next(i);
    }

    @Override
    public final int previousIndex(IndexScope indexScope, IndexSource indexSource, int i) {
        return indexSource.previous(i);
    }
}
