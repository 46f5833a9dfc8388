// Stand-in for androidx.work.impl.utils.StartWorkRunnable (kind 5): starts the token's work on the processor.
package unnamed;

public final class TaskRunnable implements Runnable {
    public final Object launcher;
    public final TaskToken token;
    public final Object runtimeExtras;
    public final int kind;
    /** The processor the launcher starts work on. */
    public TaskProcessor processor;

    public TaskRunnable(Object launcher, TaskToken token, Object runtimeExtras, int kind) {
        this.launcher = launcher;
        this.token = token;
        this.runtimeExtras = runtimeExtras;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (processor != null) processor.startWork(token, runtimeExtras);
    }
}
