// Stand-in for the success (kind 1) and failure (kind 0) listeners of Play services' Tasks.await: each releases the latch on its executor when the task ends its way.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class TaskListener implements CompletionListener {
    public final Executor executor;
    public final ImapAccountStore latch;
    public final int kind;

    public TaskListener(Executor executor, ImapAccountStore latch, int kind) {
        this.executor = executor;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void onComplete(CompletedTask task) {
        boolean success = task.isSuccessful();
        if (kind == 1 ? success : task.getException() != null) {
            executor.execute(() -> ((CountDownLatch) latch.latch).countDown());
        }
    }
}
