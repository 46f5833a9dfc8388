// Compose stand-in: snapshot read/write observation (the Recomposer's read set and apply observer), one global snapshot.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.WeakHashMap;

public final class StateReads {
    private static final Map<Object, LinkedHashSet<ScopeUpdate>> readers = new WeakHashMap<>();

    private StateReads() {
    }

    /** Records that the restart scope now composing reads state. */
    public static void read(Object state) {
        Composer c = Composer.current;
        ScopeUpdate scope = c == null ? null : c.currentScope();
        if (scope != null) readers.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(scope);
    }

    /** Invalidates every scope that read state. */
    public static void write(Object state) {
        LinkedHashSet<ScopeUpdate> scopes = readers.get(state);
        if (scopes == null) return;
        for (ScopeUpdate s : scopes.toArray(new ScopeUpdate[0])) s.invalidate();
    }

    static void forget(ScopeUpdate scope) {
        for (LinkedHashSet<ScopeUpdate> scopes : readers.values()) scopes.remove(scope);
    }
}
