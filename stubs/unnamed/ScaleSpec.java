// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement under the name some files use.
package unnamed;

public final class ScaleSpec extends WeightModifier {
    public ScaleSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
