// Compose stand-in: snapshot read/write observation (the Recomposer's read sets, snapshotFlow's watch, global write observers), one global snapshot.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public final class StateReads {
    private static final Map<Object, LinkedHashSet<Object>> readers = new WeakHashMap<>();
    /** The watcher of an observe() in progress; reads go to it rather than to the composing scope. */
    private static final ThreadLocal<Runnable> watcher = new ThreadLocal<>();
    /** Above 0 while reads are not observed (Snapshot.withoutReadObservation). */
    static int unobserved;

    private StateReads() {
    }

    /** Records that the restart scope now composing (or the watcher now observing) reads state. */
    public static void read(Object state) {
        if (unobserved > 0) return;
        Object reader = watcher.get();
        if (reader == null) {
            Composer c = Composer.current.get();
            reader = c == null ? null : c.currentScope();
        }
        if (reader == null) return;
        synchronized (readers) {
            readers.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(reader);
        }
    }

    /** Tells every reader of state (scopes recompose, watchers run) and the global write observers. */
    public static void write(Object state) {
        Object[] set;
        synchronized (readers) {
            LinkedHashSet<Object> s = readers.get(state);
            set = s == null ? null : s.toArray();
        }
        if (set != null) {
            for (Object r : set) {
                if (r instanceof ScopeUpdate) ((ScopeUpdate) r).invalidate();
                else ((Runnable) r).run();
            }
        }
        synchronized (SnapshotKt.lock) {
            for (Object observer : SnapshotKt.globalWriteObservers.toArray()) ((kotlin.jvm.functions.Function1) observer).invoke(state);
        }
    }

    /** Runs block, and has onChange run whenever a state it read is written. */
    public static Object observe(Function0 block, Runnable onChange) {
        Runnable previous = watcher.get();
        watcher.set(onChange);
        try {
            return block.invoke();
        } finally {
            watcher.set(previous);
        }
    }

    public static void forget(Object reader) {
        synchronized (readers) {
            for (LinkedHashSet<Object> set : readers.values()) set.remove(reader);
        }
    }
}
