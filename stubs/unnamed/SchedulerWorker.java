// Stand-in for kotlinx.coroutines.scheduling.CoroutineScheduler.Worker (a scheduler thread).
package unnamed;

public abstract class SchedulerWorker extends Thread {
}
