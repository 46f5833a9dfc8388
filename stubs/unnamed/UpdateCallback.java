// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core comes as an AAR only).
package unnamed;

public interface UpdateCallback {
    void onChanged(Object value);
}
