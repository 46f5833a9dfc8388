// Compose stand-in: androidx.compose.runtime.collection.MutableVector over an array of references.
package unnamed;

public final class ReferenceArray {
    public Object[] content;
    public int size;

    public ReferenceArray(Object[] content) {
        this.content = content;
    }
}
