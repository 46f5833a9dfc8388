// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (the weight modifier of AttachmentListContent and ScopedContentLambda).
package unnamed;

public final class LayoutWeightElement extends WeightModifier {
    public LayoutWeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
