// Stand-in for com.google.android.gms.tasks.TaskExecutors: the direct executor.
package unnamed;

public final class DirectExecutors {
    public static final DirectExecutor direct = new DirectExecutor();
}
