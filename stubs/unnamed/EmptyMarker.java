// Stand-in for a lambda class picked by kind (only kind 21 is built, as StoreHolder's default).
package unnamed;

public final class EmptyMarker {
    public final int kind;

    public EmptyMarker(int kind) {
        this.kind = kind;
    }
}
