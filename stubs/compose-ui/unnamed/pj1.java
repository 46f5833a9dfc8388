// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (i = pointer type).
package unnamed;

public final class pj1 {
    public final int i;

    public pj1(int type) {
        this.i = type;
    }
}
