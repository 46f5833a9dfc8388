// Stand-in for the resolveTypeface lambda of AndroidParagraphIntrinsics (captures the intrinsics).
package unnamed;

public final class SpanApplier {
    public final Object intrinsics;

    public SpanApplier(Object intrinsics) {
        this.intrinsics = intrinsics;
    }
}
