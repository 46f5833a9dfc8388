// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (create) that MultiModeAdapter implements.
package unnamed;

public interface OpenHelperFactory {
    CreatedOpenHelper create(OpenHelperConfiguration configuration);
}
