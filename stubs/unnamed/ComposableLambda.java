// Compose stand-in: androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda in its own restart group.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambda implements Function2, Function3, Function4 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** A new block recomposes the scopes that invoked this lambda. */
    public final void update(Object block) {
        if (block == this.block) return;
        this.block = block;
        if (tracked) StateReads.write(this);
    }

    private Composer begin(Composer c) {
        c.startRestartGroup(key);
        StateReads.read(this);
        return c;
    }

    public final Object invoke(Composer c, int changed) {
        begin(c);
        int dirty = changed | (c.changed(this) ? 4 : 2);
        Object result = ((Function2) block).invoke(c, dirty);
        ScopeUpdate s = c.endRestartGroup();
        // Here and in the two overloads below, the recomposing call passes changed with only bit 1
        // added; Compose first runs changed through updateChangedFlags.
        if (s != null) s.updateBlock = (nc, f) -> invoke((Composer) nc, changed | 1);
        return result;
    }

    public final Object invoke(Object p1, Composer c, int changed) {
        begin(c);
        int dirty = changed | (c.changed(this) ? 32 : 16);
        Object result = ((Function3) block).invoke(p1, c, dirty);
        ScopeUpdate s = c.endRestartGroup();
        if (s != null) s.updateBlock = (nc, f) -> invoke(p1, (Composer) nc, changed | 1);
        return result;
    }

    public final Object invoke(Object p1, Object p2, Composer c, int changed) {
        begin(c);
        int dirty = changed | (c.changed(this) ? 256 : 128);
        Object result = ((Function4) block).invoke(p1, p2, c, dirty);
        ScopeUpdate s = c.endRestartGroup();
        if (s != null) s.updateBlock = (nc, f) -> invoke(p1, p2, (Composer) nc, changed | 1);
        return result;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        return invoke((Composer) c, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object c, Object changed) {
        return invoke(p1, (Composer) c, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object c, Object changed) {
        return invoke(p1, p2, (Composer) c, ((Number) changed).intValue());
    }
}
