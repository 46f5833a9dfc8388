/*
 * Wraps an Android KeyEvent so that equality, hashing and text come from that event.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyEventWrapper) {
            KeyEvent otherEvent = ((KeyEventWrapper) other).event;
            // Intrinsics.areEqual tolerates a null on either side, so two wrappers around null
            // events compare equal.
            return Intrinsics.areEqual(this.event, otherEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this requires a non-null event; a null one throws NullPointerException.
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.event + ")";
    }
}
