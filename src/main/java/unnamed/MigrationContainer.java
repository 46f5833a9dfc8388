/*
 * Keeps one insertion-ordered map that serves two roles. One is a migration registry grouped by
 * start and end version. The other is a registry of TaskToken objects keyed by WorkGenerationalId,
 * with lookup, creation and removal by id or by name. Key and value types are only implied by
 * casts, so mixing both roles on one instance would make those casts fail.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * What this map holds depends on the method that fills it. addMigration uses Integer keys with
 * TreeMap values, while the other methods use WorkGenerationalId keys with TaskToken values.
 */
public final class MigrationContainer {
    public final LinkedHashMap migrationsByVersion;

    /**
     * Both branches build an empty LinkedHashMap, so i does not change the result.
     */
    public MigrationContainer(int i) {
        switch (i) {
            case 1:
                this.migrationsByVersion = new LinkedHashMap();
                break;
            default:
                this.migrationsByVersion = new LinkedHashMap();
                break;
        }
    }

    public void addMigration(VersionMigration migration) {
        migration.getClass();
        int start = migration.startVersion;
        int end = migration.endVersion;
        // Migrations are grouped by startVersion, and each group is a TreeMap keyed by endVersion,
        // so ends stay sorted. For example, adding 1→3 then 1→2 gives group 1 = {2, 3}.
        Integer key = start;
        Object existing = this.migrationsByVersion.get(key);
        if (existing == null) {
            existing = new TreeMap();
            this.migrationsByVersion.put(key, existing);
        }
        TreeMap map = (TreeMap) existing;
        // A second migration with the same start and end replaces the first, after a warning is
        // logged under the ROOM tag.
        if (map.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + String.valueOf(map.get(Integer.valueOf(end))) + " with " + String.valueOf(migration));
        }
        map.put(end, migration);
    }

    public TaskToken removeEntry(WorkGenerationalId gi) {
        gi.getClass();
        return (TaskToken) this.migrationsByVersion.remove(gi);
    }

    public List removeByName(String s) {
        s.getClass();
        LinkedHashMap groups = new LinkedHashMap();
        LinkedHashMap<WorkGenerationalId, TaskToken> entries = this.migrationsByVersion;
        for (Map.Entry<WorkGenerationalId, TaskToken> entry : entries.entrySet()) {
            if (CoroutineUtils.areEqual(entry.getKey().name, s)) {
                groups.put(entry.getKey(), entry.getValue());
            }
        }
        // Matches are gathered first and removed afterwards, because removing from entries while
        // iterating its entrySet would throw ConcurrentModificationException.
        Iterator groupsIterator = groups.keySet().iterator();
        while (groupsIterator.hasNext()) {
            entries.remove(groupsIterator.next());
        }
        // Returns the removed tokens in insertion order, or an empty list when no id has that
        // name.
        return ListUtils.toList(groups.values());
    }

    public TaskToken getOrCreate(WorkGenerationalId gi) {
        LinkedHashMap<WorkGenerationalId, TaskToken> entries = this.migrationsByVersion;
        TaskToken entry = entries.get(gi);
        // Creates at most one token per id; later calls return the stored instance.
        if (entry == null) {
            entry = new TaskToken(gi);
            entries.put(gi, entry);
        }
        return entry;
    }
}
