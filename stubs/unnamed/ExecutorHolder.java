// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor: WorkManager's serial background executor.
package unnamed;

public final class ExecutorHolder {
    public final BackgroundExecutor executor;

    public ExecutorHolder(BackgroundExecutor executor) {
        this.executor = executor;
    }
}
