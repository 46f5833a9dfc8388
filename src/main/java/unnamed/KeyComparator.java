/*
 * Compares two objects in one of four ways, chosen by type.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Map;

public final class KeyComparator implements Comparator {
    public final int type;

    public KeyComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare;
        // Type 0 compares Map.Entry keys as Integers, 1 compares ValueEntry keys, 2 compares
        // KeyEntry keys, and any other value compares Scope URI strings lexicographically.
        switch (this.type) {
            case 0:
                return ModifierUtils.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 1:
                return ModifierUtils.compareValues(((ValueEntry) obj).key, ((ValueEntry) obj2).key);
            case 2:
                compare = ModifierUtils.compareValues(((KeyEntry) obj).key, ((KeyEntry) obj2).key);
                break;
            default:
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                return scope.scopeUri.compareTo(scope2.scopeUri);
        }
        return compare;
    }
}
