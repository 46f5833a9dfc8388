package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent event) {
        this.nativeEvent = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyEventWrapper) {
            KeyEvent otherEvent = ((KeyEventWrapper) other).nativeEvent;
            // Equality is decided by CoroutineUtils.a on the wrapped events. hashCode uses the
            // event's own hash, so the two must agree.
            return CoroutineUtils.a(this.nativeEvent, otherEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.nativeEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeEvent + ")";
    }
}
