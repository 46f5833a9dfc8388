// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align).
package unnamed;

public final class HorizontalAlignModifier extends PlainElement {
    public final HorizontalAlignment horizontal;

    public HorizontalAlignModifier(HorizontalAlignment horizontal) {
        super("align", horizontal);
        this.horizontal = horizontal;
    }
}
