// Stand-in for com.google.android.gms.auth.api.identity.AuthorizationRequest (Play services comes as AARs only): what an authorization asks for.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.List;

/**
 * Unlike the library class, which is a SafeParcelable built through its Builder and read through
 * getters, this one takes every field in a public constructor. It parcels the fields bare in field
 * order, without SafeParcelable's header or field ids, so its parcels don't match the library's.
 */
public final class AuthorizationRequest implements Parcelable {
    public final List requestedScopes;
    public final String serverClientId;
    public final boolean offlineAccess;
    public final boolean idTokenRequested;
    public final Account account;
    public final String hostedDomain;
    public final String sessionId;
    public final boolean forceCodeForRefreshToken;
    public final Bundle resourceParameters;
    public final boolean optOutIncludingGrantedScopes;
    public final int sessionContext;

    public AuthorizationRequest(List requestedScopes, String serverClientId, boolean offlineAccess, boolean idTokenRequested,
            Account account, String hostedDomain, String sessionId, boolean forceCodeForRefreshToken, Bundle resourceParameters,
            boolean optOutIncludingGrantedScopes, int sessionContext) {
        this.requestedScopes = requestedScopes;
        this.serverClientId = serverClientId;
        this.offlineAccess = offlineAccess;
        this.idTokenRequested = idTokenRequested;
        this.account = account;
        this.hostedDomain = hostedDomain;
        this.sessionId = sessionId;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.resourceParameters = resourceParameters;
        this.optOutIncludingGrantedScopes = optOutIncludingGrantedScopes;
        this.sessionContext = sessionContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(requestedScopes);
        out.writeString(serverClientId);
        out.writeBoolean(offlineAccess);
        out.writeBoolean(idTokenRequested);
        out.writeTypedObject(account, flags);
        out.writeString(hostedDomain);
        out.writeString(sessionId);
        out.writeBoolean(forceCodeForRefreshToken);
        out.writeBundle(resourceParameters);
        out.writeBoolean(optOutIncludingGrantedScopes);
        out.writeInt(sessionContext);
    }

    public static final Parcelable.Creator<AuthorizationRequest> CREATOR = new Parcelable.Creator<AuthorizationRequest>() {
        @Override
        public AuthorizationRequest createFromParcel(Parcel in) {
            return new AuthorizationRequest(in.createTypedArrayList(Scope.CREATOR), in.readString(), in.readBoolean(), in.readBoolean(),
                    in.readTypedObject(Account.CREATOR), in.readString(), in.readString(), in.readBoolean(), in.readBundle(),
                    in.readBoolean(), in.readInt());
        }

        @Override
        public AuthorizationRequest[] newArray(int size) {
            return new AuthorizationRequest[size];
        }
    };
}
