/*
 * Element that carries one callback function into a CallbackNode. create builds a node holding the
 * function and update overwrites it on an existing node. Equality compares the functions by
 * reference, so two elements match only when they share the same function instance, while the hash
 * comes from the function itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackElement extends ElementBase {
    public final Function1 callback;

    public CallbackElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CallbackElement) {
                return this.callback == ((CallbackElement) other).callback;
            }
            return false;
        }
        return true;
    }

    @Override
    public final BaseNode create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final void update(BaseNode node) {
        ((CallbackNode) node).callback = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
