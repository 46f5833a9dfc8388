/*
 * A mutable int box that can be serialized and prints as just its number.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableInt implements Serializable {
    public int count;

    @Override
    public final String toString() {
        return String.valueOf(this.count);
    }
}
