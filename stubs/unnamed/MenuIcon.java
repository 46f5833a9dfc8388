// Stand-in for kotlin.reflect.KProperty under the renamed name MenuIcon.
package unnamed;

import kotlin.reflect.KProperty;

public interface MenuIcon extends KProperty {
}
