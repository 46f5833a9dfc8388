// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper as OpenHelperFactory.create returns it (SupportSQLiteOpenHelper stands for it where its database is used).
package unnamed;

public interface CreatedOpenHelper {
}
