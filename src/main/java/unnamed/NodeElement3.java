package unnamed;

public final class NodeElement3 extends ElementBase {
    public final MailboxStateHandler key;

    public NodeElement3(MailboxStateHandler uiState) {
        this.key = uiState;
    }

    @Override
    public final BaseNode create() {
        ScreenController controller = new ScreenController();
        controller.uiState = this.key;
        return controller;
    }

    @Override
    public final void update(BaseNode baseNode) {
        ScreenController controller = (ScreenController) baseNode;
        controller.uiState = this.key;
        JsonUtils.invalidate(controller);
    }

    /**
     * The hash comes from the key and equality compares the key by identity. Identical keys share
     * a hash, so the two stay consistent.
     */
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement3)) {
            return false;
        }
        return this.key == ((NodeElement3) obj).key;
    }
}
