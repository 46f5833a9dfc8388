// Stand-in for the Task that Play services' TaskCompletionSource completes (com.google.android.gms.tasks.zzw): result or exception, and listeners run once it is done.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PendingTask extends CompletedTask {
    public final Object lock = new Object();
    public boolean done;
    public final ListenerQueue dispatcher = new ListenerQueue();
    private Object result;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return done && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!done) throw new IllegalStateException("Task is not yet complete");
            // Throws a plain RuntimeException here, where the Play services task throws
            // RuntimeExecutionException around the stored exception.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (done) return false;
            done = true;
            result = value;
        }
        wake();
        return true;
    }

    /**
     * A null exception is accepted here, leaving the task done and successful with a null result;
     * the Play services task rejects a null exception.
     */
    public boolean trySetException(Exception e) {
        synchronized (lock) {
            if (done) return false;
            done = true;
            exception = e;
        }
        wake();
        return true;
    }

    /** Runs the queued listeners if the task is done. */
    public void wake() {
        synchronized (lock) {
            if (!done) return;
        }
        dispatcher.flush(this);
    }

    /** The listeners waiting for the task, each run once on its executor. */
    public static final class ListenerQueue {
        private final ArrayDeque<CompletionListener> queue = new ArrayDeque<>();

        public void addListener(CompletionListener listener) {
            synchronized (queue) {
                queue.add(listener);
            }
        }

        public void flush(CompletedTask task) {
            while (true) {
                CompletionListener next;
                synchronized (queue) {
                    next = queue.poll();
                }
                if (next == null) return;
                next.onComplete(task);
            }
        }
    }
}
