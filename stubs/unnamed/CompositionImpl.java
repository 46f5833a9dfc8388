// Compose stand-in: androidx.compose.runtime.CompositionImpl over a Composer: its restart scopes, and release (= invalidate) of one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositionImpl implements Composition {
    public final Table slots;

    CompositionImpl(Composer composer) {
        this.slots = new Table(composer);
    }

    /** Invalidates scope; it recomposes on the host's next pass. */
    public ScheduleState release(ScopeEntry scope, Object instance) {
        ((ScopeUpdate) scope).invalidate();
        return ScheduleState.SCHEDULED;
    }

    /** The slot table as the Recomposer reads it: the restart scopes now in the composition. */
    public static final class Table {
        private final Composer composer;

        Table(Composer composer) {
            this.composer = composer;
        }

        public List<Object> getScopes() {
            List<Object> out = new ArrayList<>();
            collect(composer.rootGroup, out);
            return out;
        }

        private static void collect(Composer.Group g, List<Object> out) {
            if (g.scope != null) out.add(g.scope);
            for (Composer.Group c : g.children) collect(c, out);
        }
    }
}
