// Stand-in for a Room-generated DAO holding a WorkManager DAO's delete adapter (executor).
package unnamed;

public class DeleteRunner {
    public final EntityAdapter executor;

    public DeleteRunner(EntityAdapter executor) {
        this.executor = executor;
    }
}
