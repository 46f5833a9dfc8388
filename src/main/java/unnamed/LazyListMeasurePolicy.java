/*
 * A layout node for a lazy list. It decides whether beyond-bounds layout may extend in a given
 * direction code, from the list orientation, the layout direction and the visible item interval.
 * measure measures its single child with the incoming constraints and reports exactly the child's
 * width and height.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class LazyListMeasurePolicy extends BaseNode implements LayoutModifierNode {
    public Orientation orientation;
    public ScopeHolder state;
    public LookaheadInfo lookahead;
    public static final ProviderKey DEFAULT_PROVIDER = new ProviderKey();

    /**
     * Codes 5 and 6 are rejected for a horizontal list, codes 3 and 4 for a vertical one, and 1
     * and 2 are allowed for both. Any other code raises an illegal-state error. For example, going
     * forward with interval end 8 and 10 items gives 8 < 9, so true. With end 9 it is false.
     */
    public final boolean canScrollBeyond(Interval interval, int i) {
        if (i != 5 && i != 6) {
            if (i != 3 && i != 4) {
                if (i != 1 && i != 2) {
                    Errors.illegalState("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }
            } else if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (this.orientation == Orientation.Horizontal) {
            return false;
        }
        return isForwardDirection(i) ? interval.end < this.state.typography.getLayoutInfo().totalItemsCount - 1 : interval.start > 0;
    }

    /**
     * Codes 1 and 5 map to backward, 2 and 6 to forward. Codes 3 and 4 depend on the layout
     * direction ordinal and give opposite answers: 3 is forward only for ordinal 1, and 4 only for
     * ordinal 0.
     */
    public final boolean isForwardDirection(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 3) {
            int iOrdinal = DialogStrings.requireLayoutNode(this).layoutDirection.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal == 1) {
                    return true;
                }
                Errors.noWhenBranch();
            }
            return false;
        }
        if (i == 4) {
            int iOrdinal2 = DialogStrings.requireLayoutNode(this).layoutDirection.ordinal();
            if (iOrdinal2 == 0) {
                return true;
            }
            if (iOrdinal2 != 1) {
                Errors.noWhenBranch();
            }
            return false;
        }
        Errors.illegalState("Lazy list does not support beyond bounds layout for the specified direction");
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(j);
        // No alignment data is reported; the placement lambda places the measured child.
        return scope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlacementLambda(placeable, 3));
    }
}
