// Stand-in for androidx.room.migration.Migration: a schema migration from one version to another.
package unnamed;

public abstract class VersionMigration {
    public final int startVersion;
    public final int endVersion;

    protected VersionMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
