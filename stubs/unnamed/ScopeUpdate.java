// Compose stand-in: androidx.compose.runtime.RecomposeScopeImpl / ScopeUpdateScope; a restart group that a state write recomposes.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdate extends ScopeEntry {
    /** The restart lambda (Composer, Integer changed) that recomposes this scope. */
    public Function2 updateBlock;
    final Composer composer;
    final Composer.Group group;
    boolean invalid;
    boolean disposed;

    ScopeUpdate(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
        this.owner = composer.composition;
    }

    final Function2 block() {
        return updateBlock;
    }

    /** Marks this scope for recomposition; the host runs it on the main looper. */
    public final void invalidate() {
        if (composer.host != null && !composer.host.onMainThread()) {
            composer.host.postMain(this::invalidate);
            return;
        }
        if (disposed || invalid) return;
        invalid = true;
        composer.invalid.add(this);
        if (composer.host != null) composer.host.schedule();
    }
}
