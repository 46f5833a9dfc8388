// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxLayoutFactory {
    public static BoxMeasurePolicy boxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        // A new policy each call; Compose caches the standard alignments.
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
