// Stand-in for kotlin.reflect.KProperty under the renamed name PropertyRef.
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyRef extends KProperty {
}
