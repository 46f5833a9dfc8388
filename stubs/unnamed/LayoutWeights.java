// Stand-in for androidx.compose.foundation.layout.RowColumnImplKt weight helpers (the weight a child's modifier gave).
package unnamed;

public final class LayoutWeights {
    public static float weightOf(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof WeightModifier ? ((WeightModifier) data).weight : 0.0F;
    }

    public static float sanitize(float weight) {
        return Float.isNaN(weight) ? 0.0F : weight;
    }
}
