// Stand-in for the merged exception a text Saver's restore throws unconditionally (kind 0).
package unnamed;

public final class TransformFailure extends IllegalStateException {
    public TransformFailure(int kind) {
        super();
    }
}
