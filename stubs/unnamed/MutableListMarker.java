// Stand-in for kotlin.jvm.internal.markers.KMutableList under a renamed name.
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

public interface MutableListMarker extends KMutableList {
}
