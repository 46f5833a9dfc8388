// Stand-in for androidx.compose.ui.input.pointer.AndroidPointerIcon (a platform pointer-icon type).
package unnamed;

public final class AndroidPointerIcon implements PointerIcon {
    public final int type;

    public AndroidPointerIcon(int type) {
        this.type = type;
    }
}
