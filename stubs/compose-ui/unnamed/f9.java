// Stand-in for androidx.compose.ui.input.pointer.AndroidPointerIcon (a platform pointer-icon type).
package unnamed;

public final class f9 implements PointerIcon {
    public final int type;

    public f9(int type) {
        this.type = type;
    }
}
