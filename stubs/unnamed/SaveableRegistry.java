// Stand-in for androidx.collection.MutableScatterMap (the registries of a SaveableStateHolder by key).
package unnamed;

import java.util.LinkedHashMap;

public final class SaveableRegistry extends LinkedHashMap {
}
