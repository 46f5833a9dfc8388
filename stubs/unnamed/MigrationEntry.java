// StartStopToken under the name MigrationContainer gives it (TaskToken holds it).
package unnamed;

public class MigrationEntry extends TaskToken {
    public MigrationEntry(TableKey id) {
        super(id);
    }
}
