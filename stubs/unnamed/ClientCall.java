// Stand-in for com.google.android.gms.common.api.internal.RemoteCall: the remote step of a call, given the service client and the task source to complete.
package unnamed;

public interface ClientCall {
    void accept(Object client, Object source) throws Exception;
}
