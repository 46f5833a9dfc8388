// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata comes as an AAR only): counts its active observers and hands its value to an observer that becomes active.
package unnamed;

public abstract class ActiveCounter {
    public int activeCount;
    public boolean dispatching;
    public int version = -1;
    public Object data;

    protected void onActive() {
    }

    protected void onInactive() {
    }

    /** dispatchingValue for one observer: sends the value it has not seen yet while it should be active. */
    public void register(ToggleNode wrapper) {
        if (!wrapper.active) return;
        if (!wrapper.update()) {
            wrapper.setActive(false);
            return;
        }
        if (wrapper.index >= version) return;
        wrapper.index = version;
        wrapper.callback.onChanged(data);
    }
}
