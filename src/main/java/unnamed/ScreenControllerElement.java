/*
 * Element that creates a ScreenController bound to its MailboxStateHandler and, on update, points
 * an existing controller at that handler and calls JsonUtils.invalidate on it. Equality compares
 * the handler by reference, while hashCode uses the handler's own hashCode.
 */
package unnamed;

public final class ScreenControllerElement extends ElementBase {
    public final MailboxStateHandler key;

    public ScreenControllerElement(MailboxStateHandler uiState) {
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

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenControllerElement)) {
            return false;
        }
        return this.key == ((ScreenControllerElement) obj).key;
    }
}
