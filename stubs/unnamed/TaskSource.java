// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: completes its task once.
package unnamed;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public boolean setResult(Object result) {
        return task.trySetResult(result);
    }

    public boolean fail(Exception e) {
        return task.trySetException(e);
    }
}
