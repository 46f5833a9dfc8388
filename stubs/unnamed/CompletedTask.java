// Stand-in for com.google.android.gms.tasks.Task (Play services comes as AARs only).
package unnamed;

public abstract class CompletedTask {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
