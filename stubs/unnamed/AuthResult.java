// Stand-in for com.google.android.gms.auth.api.identity.AuthorizationResult (Play services comes as AARs only): the access token granted, or the consent screen still needed.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Lacks the ID token, server auth code and granted scopes that AuthorizationResult carries.
 */
public final class AuthResult implements Parcelable {
    public final String accessToken;
    public final PendingIntent resolution;
    public final GoogleSignInAccount signInAccount;

    public AuthResult(String accessToken, PendingIntent resolution, GoogleSignInAccount signInAccount) {
        this.accessToken = accessToken;
        this.resolution = resolution;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Plain field order, not AuthorizationResult's SafeParcel layout.
        out.writeString(accessToken);
        out.writeTypedObject(resolution, flags);
        out.writeTypedObject(signInAccount, flags);
    }

    public static final Parcelable.Creator<AuthResult> CREATOR = new Parcelable.Creator<AuthResult>() {
        @Override
        public AuthResult createFromParcel(Parcel in) {
            return new AuthResult(in.readString(), in.readTypedObject(PendingIntent.CREATOR), in.readTypedObject(GoogleSignInAccount.CREATOR));
        }

        @Override
        public AuthResult[] newArray(int size) {
            return new AuthResult[size];
        }
    };
}
