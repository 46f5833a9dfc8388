// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (type = pointer type).
package unnamed;

public final class PointerInputChange {
    public final int type;

    public PointerInputChange(int type) {
        this.type = type;
    }
}
