// Stand-in for a Room-generated DAO holding a WorkManager DAO's insert adapter (executor).
package unnamed;

public class InsertRunner {
    public final EntityAdapter executor;

    public InsertRunner(EntityAdapter executor) {
        this.executor = executor;
    }
}
