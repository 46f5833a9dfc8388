// Stand-in for kotlin.jvm.internal.markers.KMutableListIterator under a renamed name.
package unnamed;

import kotlin.jvm.internal.markers.KMutableListIterator;

public interface MutableMarker extends KMutableListIterator {
}
