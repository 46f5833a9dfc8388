// Stand-in for androidx.work.impl.Processor: the works it runs, by token; no worker class of this app is run by WorkManager, so starting only records the token.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class TaskProcessor {
    public final Set<TaskToken> running = new LinkedHashSet<>();

    public synchronized boolean startWork(TaskToken token, Object runtimeExtras) {
        return running.add(token);
    }

    public synchronized boolean stopWork(TaskToken token, int reason) {
        return running.remove(token);
    }
}
