// Stand-in for the CreatedOpenHelper built from the five fields of an OpenHelperConfiguration.
package unnamed;

/**
 * Only stores the five configuration values and offers no database access, unlike a real
 * SupportSQLiteOpenHelper.
 */
public final class ConfiguredOpenHelper implements CreatedOpenHelper {
    public final Object context;
    public final Object name;
    public final Object callback;
    public final Object useNoBackupDirectory;
    public final Object allowDataLossOnRecovery;

    public ConfiguredOpenHelper(Object context, Object name, Object callback, Object useNoBackupDirectory, Object allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
