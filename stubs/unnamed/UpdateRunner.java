// Stand-in for a Room-generated DAO holding a Room DAO's update adapter (executor).
package unnamed;

public class UpdateRunner {
    public final EntityAdapter executor;

    public UpdateRunner(EntityAdapter executor) {
        this.executor = executor;
    }
}
