// Compose stand-in: the DisposableEffect results of Transition's child transitions and animations (onDispose removes what the effect added).
package unnamed;

public final class Step implements DisposableResult {
    public final int kind;
    public final Object owner;
    public final Object item;

    public Step(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 3:
                ((LayoutState) owner).items.remove(item);
                return;
            case 4:
            case 5:
                ((LayoutState) owner).sizes.remove(item);
                return;
            default:
                // 6: the view binding has no undo the code names; nothing to remove here.
        }
    }
}
