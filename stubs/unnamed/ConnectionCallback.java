// Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks; the code also names a text-input session callback so (onCreated).
package unnamed;

public interface ConnectionCallback {
    void onConnectionResult(ConnectionOutcome result);

    default void onCreated(Object request) {
    }
}
