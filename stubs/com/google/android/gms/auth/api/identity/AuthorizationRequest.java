// Stand-in for com.google.android.gms.auth.api.identity.AuthorizationRequest (Play services comes as AARs only): what an authorization asks for.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public final class AuthorizationRequest implements Parcelable {
    public final List f;
    public final String g;
    public final boolean h;
    public final boolean i;
    public final Account j;
    public final String k;
    public final String l;
    public final boolean m;
    public final Bundle n;
    public final boolean o;
    public final int p;

    public AuthorizationRequest(List requestedScopes, String serverClientId, boolean offlineAccess, boolean idTokenRequested,
            Account account, String hostedDomain, String sessionId, boolean forceCodeForRefreshToken, Bundle resourceParameters,
            boolean optOutIncludingGrantedScopes, int sessionContext) {
        this.f = requestedScopes;
        this.g = serverClientId;
        this.h = offlineAccess;
        this.i = idTokenRequested;
        this.j = account;
        this.k = hostedDomain;
        this.l = sessionId;
        this.m = forceCodeForRefreshToken;
        this.n = resourceParameters;
        this.o = optOutIncludingGrantedScopes;
        this.p = sessionContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(f);
        out.writeString(g);
        out.writeBoolean(h);
        out.writeBoolean(i);
        out.writeTypedObject(j, flags);
        out.writeString(k);
        out.writeString(l);
        out.writeBoolean(m);
        out.writeBundle(n);
        out.writeBoolean(o);
        out.writeInt(p);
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
