// Stand-in for Play services' IAuthorizationCallback stub: completes the call's task with the result, or fails it with the status.
package unnamed;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class CallbackBinder extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.identity.internal.IAuthorizationCallback";
    public final ApiClient client;
    public final TaskSource source;

    public CallbackBinder(ApiClient client, TaskSource source) {
        this.client = client;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Codes other than 1, the binder framework's own included, return false here without
        // reaching Binder.onTransact.
        if (code != 1) return false;
        data.enforceInterface(DESCRIPTOR);
        Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
        AuthResult result = (AuthResult) ParcelReader.readTypedObject(data, AuthResult.CREATOR);
        if (status.statusCode <= 0) {
            source.setResult(result);
        } else {
            source.fail(new AuthorizationException(status));
        }
        return true;
    }
}
