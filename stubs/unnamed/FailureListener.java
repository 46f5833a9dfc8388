// Stand-in for the cancellation listener of Play services' Tasks.await: releases the latch when the task ends neither with a result nor an exception.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class FailureListener implements CompletionListener {
    public final Executor executor;
    public final ImapAccountStore latch;

    public FailureListener(Executor executor, ImapAccountStore latch) {
        this.executor = executor;
        this.latch = latch;
    }

    @Override
    public void onComplete(CompletedTask task) {
        if (!task.isSuccessful() && task.getException() == null) {
            executor.execute(() -> ((CountDownLatch) latch.latch).countDown());
        }
    }
}
