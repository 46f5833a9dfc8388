// Stand-in for com.google.android.gms.tasks.OnCompleteListener.
package unnamed;

public interface CompletionListener {
    void onComplete(CompletedTask task);
}
