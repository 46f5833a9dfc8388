// Stand-in for Play services' identity authorization service, in-process: grants the account it was asked for an access token made at run time, or answers that consent is needed.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.UUID;

public final class AuthorizationService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.identity.internal.IAuthorizationService";

    /** Set by a test only: the next answers say the user must still consent. */
    public static volatile boolean consentRequired;

    public final Context context;

    public AuthorizationService(Context context) {
        this.context = context;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) return false;
        data.enforceInterface(DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        AuthorizationRequest request = (AuthorizationRequest) ParcelReader.readTypedObject(data, AuthorizationRequest.CREATOR);
        ParcelReader.readTypedObject(data, MetadataParcel.CREATOR);
        AuthResult result;
        if (consentRequired) {
            Intent consent = new Intent("com.google.android.gms.auth.api.identity.CONSENT").setPackage(context.getPackageName());
            result = new AuthResult(null, PendingIntent.getActivity(context, 0, consent, PendingIntent.FLAG_IMMUTABLE), null);
        } else {
            GoogleSignInAccount account = request.account != null ? new GoogleSignInAccount(request.account.name) : null;
            // The token is a random local string and the requested scopes are ignored; the real
            // service issues a token for those scopes.
            result = new AuthResult("ya29." + UUID.randomUUID(), null, account);
        }
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken(CallbackBinder.DESCRIPTOR);
            // The status is always success here, so no request fails.
            ParcelHelper.writeParcelable(answer, new Status(0, null, null));
            ParcelHelper.writeParcelable(answer, result);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
