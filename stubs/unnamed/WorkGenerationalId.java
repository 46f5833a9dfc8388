// Stand-in for androidx.work.impl.model.WorkGenerationalId: a work spec id (name) and its generation.
package unnamed;

import java.util.Objects;

/**
 * No toString here, unlike WorkManager's data class, which prints both fields.
 */
public class WorkGenerationalId {
    public final String name;
    public final int generation;

    public WorkGenerationalId(String name, int generation) {
        this.name = name;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkGenerationalId && name.equals(((WorkGenerationalId) o).name) && generation == ((WorkGenerationalId) o).generation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, generation);
    }
}
