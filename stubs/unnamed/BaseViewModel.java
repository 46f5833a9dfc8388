// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel comes as an AAR only): a model whose closeables, such as its coroutine scope, are closed when it is cleared.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseViewModel {
    private final Map<String, AutoCloseable> closeables = new HashMap<>();
    private volatile boolean cleared;

    protected void onCleared() {
    }

    /** Called by the store that holds the model when its owner goes away for good. */
    public final void clear() {
        cleared = true;
        ArrayList<AutoCloseable> all;
        synchronized (closeables) {
            all = new ArrayList<>(closeables.values());
        }
        for (AutoCloseable c : all) closeQuietly(c);
        onCleared();
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        // A closeable added after clear() is closed at once, as the real ViewModel does.
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        synchronized (closeables) {
            closeables.put(key, closeable);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T extends AutoCloseable> T getCloseable(String key) {
        synchronized (closeables) {
            return (T) closeables.get(key);
        }
    }

    private static void closeQuietly(AutoCloseable c) {
        try {
            c.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
