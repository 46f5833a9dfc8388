// Stand-in for the merged lambda mapping inner text-field coordinates (kind 5: localToRoot of the inner field).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionAnchorResolver implements Function1 {
    public final int kind;
    public final Coordinates inner;

    public SelectionAnchorResolver(int kind, Coordinates inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public Object invoke(Object matrix) {
        return kotlin.Unit.INSTANCE;
    }
}
