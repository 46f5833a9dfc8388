// Stand-in for a key object equal by the id it wraps (pointer ids in GestureTrackingLambda, element keys in NodeElement).
package unnamed;

import java.util.Objects;

public final class Key {
    public final Object id;

    public Key(Object id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && Objects.equals(((Key) other).id, this.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id);
    }
}
