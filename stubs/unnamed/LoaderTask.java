// Stand-in for emoji2's background font loading task: no emoji font can be had here, so it only releases its executor, as the real one does when it is done.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderTask implements Runnable {
    public final RepoLoader loader;
    public final CallbackBase callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public LoaderTask(RepoLoader loader, CallbackBase callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
