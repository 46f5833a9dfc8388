// Stand-in for androidx.compose.foundation.contextmenu.ContextMenuState.Status (Open at an offset, or Closed).
package unnamed;

public final class MenuStatus {
    public static final MenuStatus CLOSED = new MenuStatus(false, 0L);

    public final boolean open;
    public final long offset;

    public MenuStatus(boolean open, long offset) {
        this.open = open;
        this.offset = offset;
    }
}
