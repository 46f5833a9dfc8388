// Stand-in for androidx.work.impl.utils.StopWorkRunnable: stops the token's work on the processor.
package unnamed;

public final class StopTaskRunnable implements Runnable {
    public final TaskProcessor processor;
    public final TaskToken token;
    public final boolean stopInForeground;
    public final int reason;

    public StopTaskRunnable(TaskProcessor processor, TaskToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        // stopInForeground is ignored; the library calls stopForegroundWork instead.
        processor.stopWork(token, reason);
    }
}
