// Stand-in for androidx.work.StartStopToken: the token of one started work, by its id.
package unnamed;

public class TaskToken {
    public final TableKey id;

    public TaskToken(TableKey id) {
        this.id = id;
    }
}
