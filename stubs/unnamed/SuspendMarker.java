// The result a launched effect returns (its disposal has nothing to undo).
package unnamed;

public final class SuspendMarker {
    public final int kind;

    public SuspendMarker(int kind) {
        this.kind = kind;
    }

    public void dispose() {
    }
}
