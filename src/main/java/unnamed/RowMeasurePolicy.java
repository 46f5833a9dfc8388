/*
 * Measures and places children side by side, with width as the main axis and height as the cross
 * axis. The list-based measure hands constraints, pixel spacing and an empty placeable array to
 * IntentUtils.layout. That layout calls back into createConstraints, getWidth, getHeight, the
 * placeable-based measure and placeChildren. The intrinsic queries treat children with weight 0 as
 * fixed-size and share leftover width among positive weights.
 */
package unnamed;

import java.util.List;

import kotlin.collections.MapsKt;

public final class RowMeasurePolicy implements BoxLayout, MeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlign verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlign verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Bundles the measured children, this policy and the per-child cross sizes into a RowPlacement
     * and reports the container's size with no alignment lines.
     */
    @Override
    public final MeasureResult measure(Placeable[] placeables, MeasureScope measureScope, int[] crossSize, int containerMainSize, int containerCrossSize) {
        RowPlacement placement = new RowPlacement(placeables, this, containerCrossSize, crossSize);
        return measureScope.layout(containerMainSize, containerCrossSize, MapsKt.emptyMap(), placement);
    }

    /**
     * Finds the row's height for a given width. Gaps are reserved first, then each unweighted
     * child in order takes min(its max intrinsic width, remaining width). What is left is split by
     * total weight into a per-weight unit for the weighted children. Example: width 100, gap 10, A
     * weight 0 wide 30, B weight 1, C weight 3. Reserved starts at 20, A gets 30 so reserved
     * becomes 50, and the unit is round(50/4)=13. B is asked at 13 and C at 39, and the tallest
     * answer wins. Negative weights are skipped.
     */
    @Override
    public final int maxIntrinsicHeight(Density density, List measurables, int availableSpace) {
        int mapSpacing = density.roundToPx(horizontalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int budget = (measurables.size() - 1) * mapSpacing;
        // Spacing is capped at the available width so the reserved total starts no larger than the
        // space itself.
        int reserved = Math.min(budget, availableSpace);
        int count = measurables.size();
        float weightSum = 0.0f;
        int maxHeight = 0;
        for (int i = 0; i < count; i++) {
            Measurable msrb = (Measurable) measurables.get(i);
            float weight = LayoutWeights.sanitize(LayoutWeights.weightOf(msrb));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE stands for unbounded width; it stays unbounded instead of
                // being reduced by what is already reserved.
                int alloc = availableSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableSpace - reserved;
                int minAlloc = Math.min(msrb.maxIntrinsicWidth(Integer.MAX_VALUE), alloc);
                reserved = reserved + minAlloc;
                maxHeight = Math.max(maxHeight, msrb.maxIntrinsicHeight(minAlloc));
            } else if (weight > 0.0f) {
                weightSum = weightSum + weight;
            }
        }
        // With no positive weight the unit is 0 and the second loop asks no child. Leftover space
        // is clamped at 0 before dividing, so an overcommitted row gives weighted children zero
        // width.
        int weightUnit = weightSum == 0.0f ? 0 : availableSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(availableSpace - reserved, 0) / weightSum);
        int size2 = measurables.size();
        for (int i = 0; i < size2; i++) {
            Measurable measurable = (Measurable) measurables.get(i);
            float weight = LayoutWeights.sanitize(LayoutWeights.weightOf(measurable));
            if (weight > 0.0f) {
                int alloc2 = weightUnit == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(weightUnit * weight);
                maxHeight = Math.max(maxHeight, measurable.maxIntrinsicHeight(alloc2));
            }
        }
        return maxHeight;
    }

    /**
     * Main-axis positions come entirely from the arrangement, which fills position from the sizes
     * using the scope's layout direction.
     */
    @Override
    public final void placeChildren(int i, MeasureScope measureScope, int[] size, int[] position) {
        horizontalArrangement.arrange(measureScope, i, size, measureScope.getLayoutDirection(), position);
    }

    /**
     * Sizes the row so each weighted child gets at least its width: the largest width-per-weight
     * ratio times the total weight, plus the unweighted widths and the gaps. Example: gap 8, A
     * weight 0 wide 30, B weight 1 wide 20, C weight 2 wide 60. The ratios are 20 and 30, so
     * 30*3=90, and the total is 30+90+16=136.
     */
    @Override
    public final int maxIntrinsicWidth(Density density, List measurables, int availableSpace) {
        int mapSpacing = density.roundToPx(horizontalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int count = measurables.size();
        float weightSum = 0.0f;
        int fixedWidth = 0;
        int maxFromRatio = 0;
        for (int i = 0; i < count; i++) {
            Measurable msrb = (Measurable) measurables.get(i);
            float weight = LayoutWeights.sanitize(LayoutWeights.weightOf(msrb));
            int childSize = msrb.maxIntrinsicWidth(availableSpace);
            if (weight == 0.0f) {
                fixedWidth += childSize;
            } else if (weight > 0.0f) {
                weightSum = weightSum + weight;
                maxFromRatio = Math.max(maxFromRatio, Math.round(childSize / weight));
            }
        }
        return fixedWidth + Math.round(maxFromRatio * weightSum) + ((measurables.size() - 1) * mapSpacing);
    }

    /**
     * Children are measured with a minimum height of 0 so they may be shorter than the row;
     * unlimitedWidth switches to ConstraintUtils.createInfinite instead of
     * ConstraintsFactory.create.
     */
    @Override
    public final long createConstraints(int minWidth, int maxWidth, int maxHeight, boolean unlimitedWidth) {
        if (!unlimitedWidth) {
            return ConstraintsFactory.create(minWidth, maxWidth, 0, maxHeight);
        }
        return ConstraintUtils.createInfinite(minWidth, maxWidth, 0, maxHeight);
    }

    /**
     * Equality uses the arrangement and the alignment. hashCode mixes the arrangement hash with
     * the alignment's bias, so alignments that compare equal must share a bias.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RowMeasurePolicy)) {
                return false;
            }
            RowMeasurePolicy that = (RowMeasurePolicy) obj;
            if (this.horizontalArrangement.equals(that.horizontalArrangement) && CollectionUtils.areEqual(this.verticalAlignment, that.verticalAlignment)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getHeight(Placeable placeable) {
        return placeable.height;
    }

    /**
     * Spacing is rounded to pixels with the scope's density, and the placeable array is sized to
     * the child count before layout fills it.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        int minWidth = ConstraintsUtil.minWidth(constraints);
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        int minHeight = ConstraintsUtil.minHeight(constraints);
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        return IntentUtils.layout(this, minWidth, maxWidth, minHeight, maxHeight, measureScope.roundToPx(horizontalArrangement.spacing()), measureScope, measurables, new Placeable[measurables.size()], measurables.size());
    }

    /**
     * Same walk as maxIntrinsicHeight but asks for minimum heights; unweighted children's widths
     * still come from maxIntrinsicWidth.
     */
    @Override
    public final int minIntrinsicHeight(Density density, List measurables, int availableSpace) {
        int mapSpacing = density.roundToPx(horizontalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int budget = (measurables.size() - 1) * mapSpacing;
        int reserved = Math.min(budget, availableSpace);
        int count = measurables.size();
        float weightSum = 0.0f;
        int maxHeight = 0;
        for (int i = 0; i < count; i++) {
            Measurable msrb = (Measurable) measurables.get(i);
            float weight = LayoutWeights.sanitize(LayoutWeights.weightOf(msrb));
            if (weight == 0.0f) {
                int alloc = availableSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableSpace - reserved;
                int minAlloc = Math.min(msrb.maxIntrinsicWidth(Integer.MAX_VALUE), alloc);
                reserved = reserved + minAlloc;
                maxHeight = Math.max(maxHeight, msrb.minIntrinsicHeight(minAlloc));
            } else if (weight > 0.0f) {
                weightSum = weightSum + weight;
            }
        }
        int weightUnit = weightSum == 0.0f ? 0 : availableSpace == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(availableSpace - reserved, 0) / weightSum);
        int size2 = measurables.size();
        for (int i = 0; i < size2; i++) {
            Measurable measurable = (Measurable) measurables.get(i);
            float weight = LayoutWeights.sanitize(LayoutWeights.weightOf(measurable));
            if (weight > 0.0f) {
                int alloc2 = weightUnit == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(weightUnit * weight);
                maxHeight = Math.max(maxHeight, measurable.minIntrinsicHeight(alloc2));
            }
        }
        return maxHeight;
    }

    @Override
    public final int hashCode() {
        int hash = horizontalArrangement.hashCode() * 31;
        return Float.hashCode(verticalAlignment.bias) + hash;
    }

    @Override
    public final int getWidth(Placeable placeable) {
        return placeable.width;
    }

    /**
     * Same formula as maxIntrinsicWidth, built from each child's minimum intrinsic width.
     */
    @Override
    public final int minIntrinsicWidth(Density density, List measurables, int availableSpace) {
        int mapSpacing = density.roundToPx(horizontalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int count = measurables.size();
        float weightSum = 0.0f;
        int fixedWidth = 0;
        int maxFromRatio = 0;
        for (int i = 0; i < count; i++) {
            Measurable msrb = (Measurable) measurables.get(i);
            float weight = LayoutWeights.sanitize(LayoutWeights.weightOf(msrb));
            int childSize = msrb.minIntrinsicWidth(availableSpace);
            if (weight == 0.0f) {
                fixedWidth += childSize;
            } else if (weight > 0.0f) {
                weightSum = weightSum + weight;
                maxFromRatio = Math.max(maxFromRatio, Math.round(childSize / weight));
            }
        }
        return fixedWidth + Math.round(maxFromRatio * weightSum) + ((measurables.size() - 1) * mapSpacing);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ")";
    }
}
