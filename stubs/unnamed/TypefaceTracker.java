// Stand-in for AndroidParagraphIntrinsics' TypefaceDirtyTracker: keeps the resolved typeface of a result.
package unnamed;

public final class TypefaceTracker {
    public final TypefaceResult result;
    public final TypefaceTracker previous;
    public final Object typeface;

    public TypefaceTracker(TypefaceResult result, TypefaceTracker previous) {
        this.result = result;
        this.previous = previous;
        this.typeface = result.value;
    }
}
