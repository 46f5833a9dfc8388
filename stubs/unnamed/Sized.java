// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under a renamed name.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface Sized extends KMappedMarker {
}
