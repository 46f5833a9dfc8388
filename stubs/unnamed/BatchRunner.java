// Stand-in for a Room-generated DAO holding a Room DAO's batch adapter (executor).
package unnamed;

public class BatchRunner {
    public final EntityAdapter executor;

    public BatchRunner(EntityAdapter executor) {
        this.executor = executor;
    }
}
