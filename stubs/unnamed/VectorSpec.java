// Stand-in for androidx.compose.ui.unit.LayoutDirection as a popup position provider receives it.
package unnamed;

public final class VectorSpec {
    public static final VectorSpec LTR = new VectorSpec(LayoutDirectionKind.Ltr);
    public static final VectorSpec RTL = new VectorSpec(LayoutDirectionKind.Rtl);

    public final LayoutDirectionKind direction;

    public VectorSpec(LayoutDirectionKind direction) {
        this.direction = direction;
    }
}
