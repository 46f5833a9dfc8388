// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration, the five-field request of an OpenHelperFactory.
package unnamed;

public final class OpenHelperConfiguration {
    public final Object context;
    public final Object name;
    public final Object callback;
    public final Object useNoBackupDirectory;
    public final Object allowDataLossOnRecovery;

    /**
     * Fields are untyped here; the library's Configuration holds a Context, a String name, a
     * Callback and two booleans.
     */
    public OpenHelperConfiguration(Object context, Object name, Object callback, Object useNoBackupDirectory, Object allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
