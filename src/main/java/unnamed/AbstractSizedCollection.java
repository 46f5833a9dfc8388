/*
 * Makes size() final and routes it to the abstract computeSize(), so a subclass supplies its
 * element count through that hook instead of overriding size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, KMappedMarker {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
