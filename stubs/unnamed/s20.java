// Stand-in for kotlinx.coroutines.scheduling.CoroutineScheduler.Worker (a scheduler thread) under its obfuscated name.
package unnamed;

public abstract class s20 extends Thread {
}
