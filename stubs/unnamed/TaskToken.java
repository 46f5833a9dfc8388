// Stand-in for androidx.work.StartStopToken: the token of one started work, by its id.
package unnamed;

public class TaskToken {
    public final WorkGenerationalId id;

    public TaskToken(WorkGenerationalId id) {
        this.id = id;
    }
}
